/*
 * Provides the title bar and QR-code image of the pay-code layout. bind checks the two children in
 * a nested if, inflate creates the tree and passes it to bind, and getRoot returns the
 * LinearLayout that bind received.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_pay_qr_code_show: title and the pay QR code.
 */
public final class ActivityPayQrCodeShowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;
    public final ImageView ivQrCode;

    private ActivityPayQrCodeShowBinding(LinearLayout rootView, TitleBarView titleBarView, ImageView ivQrCode) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.ivQrCode = ivQrCode;
    }

    public static ActivityPayQrCodeShowBinding bind(View view) {
        // id is reassigned before the second lookup, so whichever check fails, the exception after
        // the ifs names that view: title_bar_view if the first lookup is null, iv_qr_code if only
        // the second is.
        int id = R.id.title_bar_view;
        TitleBarView titleBarView = view.findViewById(id);
        if (titleBarView != null) {
            id = R.id.iv_qr_code;
            ImageView ivQrCode = view.findViewById(id);
            if (ivQrCode != null) {
                return new ActivityPayQrCodeShowBinding((LinearLayout) view, titleBarView, ivQrCode);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityPayQrCodeShowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPayQrCodeShowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root. viewGroup must be non-null if
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_pay_qr_code_show, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
