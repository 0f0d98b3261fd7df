/*
 * Binds the popup_view_bottom_recycler layout, a LinearLayout holding a required cancel ImageView
 * and a required RecyclerView, into typed fields. The inflate overloads build the root and call
 * bind. bind resolves both children and aborts on the first one that is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewBottomRecyclerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCancel;

    public final RecyclerView rvContent;

    private PopupViewBottomRecyclerBinding(
            LinearLayout rootView,
            ImageView ivCancel,
            RecyclerView rvContent) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.rvContent = rvContent;
    }

    /**
     * The order is iv_cancel, then rv_content, and i holds whichever ID is being tried. For
     * example, a layout lacking only rv_content yields a message ending in that resource name. The
     * root must be a LinearLayout for the final cast to succeed.
     */
    public static PopupViewBottomRecyclerBinding bind(View view) {
        int i = R.id.iv_cancel;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = R.id.rv_content;
            RecyclerView recyclerView =
                    (RecyclerView) view.findViewById(i);
            if (recyclerView != null)
                return new PopupViewBottomRecyclerBinding(
                        (LinearLayout) view, imageView, recyclerView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
    }

    public static PopupViewBottomRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added afterwards only if asked, which requires a
     * non-null parent in that case.
     */
    public static PopupViewBottomRecyclerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(R.layout.popup_view_bottom_recycler, parent,
                        false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
