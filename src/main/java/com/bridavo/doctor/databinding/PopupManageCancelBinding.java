/*
 * inflate creates R.layout.popup_manage_cancel detached from the parent and passes its root to
 * bind. bind looks up tv_cancel_manage inline rather than through a helper, and builds the binding
 * only when that view is found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binds popup_manage_cancel: a single tv_cancel_manage text under a LinearLayoutCompat root.
 */
public final class PopupManageCancelBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    
    public final TextView tvCancelManage;
    
    private PopupManageCancelBinding(LinearLayoutCompat linearLayoutCompat, TextView textView) {
        this.rootView = linearLayoutCompat;
        this.tvCancelManage = textView;
    }
    
    public static PopupManageCancelBinding bind(View view) {
        // The cast only narrows the lookup result. A view of another class under this id throws
        // ClassCastException here instead of producing the missing-view message.
        TextView textView = (TextView) view.findViewById(R.id.tv_cancel_manage);
        if (textView != null) {
            // The root is cast only after the child is found, so a missing child is reported first
            // even when the root is not a LinearLayoutCompat.
            return new PopupManageCancelBinding((LinearLayoutCompat) view, textView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_cancel_manage)));
    }
    
    public static PopupManageCancelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static PopupManageCancelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The addView below runs only when z is true.
        View inflate = layoutInflater.inflate(R.layout.popup_manage_cancel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
