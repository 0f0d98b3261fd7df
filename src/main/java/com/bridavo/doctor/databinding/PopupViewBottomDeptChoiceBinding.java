/*
 * Binds the popup_view_bottom_dept_choice layout, a LinearLayout holding a required close
 * ImageView and a required RecyclerView, into typed fields. inflate creates the root and hands it
 * to bind. bind resolves both children by ID and throws a NullPointerException naming the first
 * one that is missing.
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

public final class PopupViewBottomDeptChoiceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView rvContent;

    private PopupViewBottomDeptChoiceBinding(
            LinearLayout rootView,
            ImageView ivClose,
            RecyclerView rvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvContent = rvContent;
    }

    /**
     * iv_close is looked up before rv_content, and i tracks the ID being tried. If iv_close is
     * present but rv_content is not, i equals R.id.rv_content when the message is built.
     */
    public static PopupViewBottomDeptChoiceBinding bind(View view) {
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = R.id.rv_content;
            RecyclerView recyclerView =
                    (RecyclerView) view.findViewById(i);
            if (recyclerView != null)
                return new PopupViewBottomDeptChoiceBinding(
                        (LinearLayout) view, imageView, recyclerView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
    }

    public static PopupViewBottomDeptChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater itself never attaches the root; addView does that afterwards, which needs a
     * non-null parent when attachToParent is true.
     */
    public static PopupViewBottomDeptChoiceBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(
                        R.layout.popup_view_bottom_dept_choice, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
