/*
 * Binds the popup_certificate_sample layout, whose LinearLayout root must contain the ImageView
 * iv_close; every successful path returns a binding with both references set.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupCertificateSampleBinding implements ViewBinding {
    public final ImageView ivClose;
    private final LinearLayout rootView;

    private PopupCertificateSampleBinding(LinearLayout rootView, ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    /**
     * Needs only one lookup, so no id variable is tracked and the message always names iv_close.
     * The root is cast to LinearLayout, so passing a view of another class throws
     * ClassCastException.
     */
    public static PopupCertificateSampleBinding bind(View view) {
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        if (ivClose != null) {
            return new PopupCertificateSampleBinding((LinearLayout) view, ivClose);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_close)));
    }

    public static PopupCertificateSampleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * If z is true, the inflated view is added to viewGroup before bind checks it, so a bind
     * failure leaves it attached.
     */
    public static PopupCertificateSampleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_certificate_sample, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
