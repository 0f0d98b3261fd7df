/*
 * Binds popup_suggest_preview to typed fields; its FrameLayout root holds back and confirm
 * TextViews and a RecyclerView of drugs. Callers inflate it, or bind an existing root, and then
 * read btnBack, btnConfirm and rvDrugs directly.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupSuggestPreviewBinding implements ViewBinding {
    private final FrameLayout rootView;
    
    public final TextView btnBack;
    
    public final TextView btnConfirm;
    
    public final RecyclerView rvDrugs;
    
    private PopupSuggestPreviewBinding(FrameLayout frameLayout, TextView textView, TextView textView2,
            RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.btnBack = textView;
        this.btnConfirm = textView2;
        this.rvDrugs = recyclerView;
    }
    
    /**
     * Looks up btn_back, btn_confirm and rv_drugs in that order and quits at the first null. For
     * example, a missing btn_confirm leaves i at R.id.btn_confirm, so the message names it and
     * rv_drugs is never searched. The root must be a FrameLayout for the cast to succeed.
     */
    public static PopupSuggestPreviewBinding bind(View view) {
        int i = R.id.btn_back;
        TextView textView = (TextView) view.findViewById(R.id.btn_back);
        if (textView != null) {
            i = R.id.btn_confirm;
            TextView textView2 = (TextView) view.findViewById(R.id.btn_confirm);
            if (textView2 != null) {
                i = R.id.rv_drugs;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_drugs);
                if (recyclerView != null) {
                    return new PopupSuggestPreviewBinding((FrameLayout) view, textView, textView2, recyclerView);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupSuggestPreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * z true attaches the inflated root to viewGroup, which must then be non-null.
     */
    public static PopupSuggestPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_suggest_preview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
