/*
 * Binds the popup_recipe_choice_org layout to typed fields; its CardView root holds a
 * RecyclerView, a title TextView, and cancel and confirm TextViews. inflate turns the layout into
 * views and hands the root to bind, which resolves all four children before anything is returned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupRecipeChoiceOrgBinding implements ViewBinding {
    private final CardView rootView;
    
    public final RecyclerView rvContent;
    
    public final TextView tvCancel;
    
    public final TextView tvConfirm;
    
    public final TextView tvTitle;
    
    private PopupRecipeChoiceOrgBinding(CardView cardView, RecyclerView recyclerView, TextView textView,
            TextView textView2, TextView textView3) {
        this.rootView = cardView;
        this.rvContent = recyclerView;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
        this.tvTitle = textView3;
    }
    
    /**
     * Resolves the four children in a fixed order and stops at the first null. For example, if
     * rv_content and tv_cancel exist but tv_confirm does not, i holds R.id.tv_confirm when the
     * exception is built, so the message names tv_confirm and tv_title is never looked up.
     */
    public static PopupRecipeChoiceOrgBinding bind(View view) {
        int i = R.id.rv_content;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
        if (recyclerView != null) {
            i = R.id.tv_cancel;
            TextView textView = (TextView) view.findViewById(R.id.tv_cancel);
            if (textView != null) {
                i = R.id.tv_confirm;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_confirm);
                if (textView2 != null) {
                    i = R.id.tv_title;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_title);
                    if (textView3 != null) {
                        return new PopupRecipeChoiceOrgBinding((CardView) view, recyclerView, textView, textView2,
                                textView3);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static PopupRecipeChoiceOrgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Attaching is done here rather than by the inflater, so with z true a null viewGroup throws
     * NullPointerException.
     */
    public static PopupRecipeChoiceOrgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_recipe_choice_org, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
