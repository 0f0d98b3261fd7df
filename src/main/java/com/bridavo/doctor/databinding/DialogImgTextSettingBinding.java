/*
 * Binds the dialog_img_text_setting layout to a KeepPointEditText price field, a close ImageView
 * and a CustomNumKeyView. llSetPrice is not looked up by id: it is the root view itself. inflate
 * hands the root to bind, which requires et_price, iv_close and num_view, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.widget.CustomNumKeyView;
import com.bridavo.doctor.widget.KeepPointEditText;

public final class DialogImgTextSettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final KeepPointEditText etPrice;

    public final ImageView ivClose;

    /**
     * Refers to the same object as rootView, and so to the same object getRoot returns.
     */
    public final LinearLayout llSetPrice;

    public final CustomNumKeyView numView;

    private DialogImgTextSettingBinding(LinearLayout rootView, KeepPointEditText etPrice,
            ImageView ivClose, LinearLayout llSetPrice, CustomNumKeyView numView) {
        this.rootView = rootView;
        this.etPrice = etPrice;
        this.ivClose = ivClose;
        this.llSetPrice = llSetPrice;
        this.numView = numView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogImgTextSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogImgTextSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that the layout root, not parent, comes back. The optional
        // addView requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_img_text_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogImgTextSettingBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported below.
        int id;
        // The checks run et_price, iv_close, num_view. If iv_close and num_view are both missing,
        // iv_close is reported.
        missingId: {
            id = R.id.et_price;
            KeepPointEditText etPrice = rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast runs before num_view is checked. A root that is not a LinearLayout
            // therefore throws ClassCastException here, even when num_view is also missing.
            LinearLayout llSetPrice = (LinearLayout) rootView;

            id = R.id.num_view;
            CustomNumKeyView numView = rootView.findViewById(id);
            if (numView == null) {
                break missingId;
            }

            return new DialogImgTextSettingBinding((LinearLayout) rootView, etPrice, ivClose,
                    llSetPrice, numView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
