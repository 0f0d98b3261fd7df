/*
 * Binds popup_view_read_agreement, a LinearLayout root that must contain the btn_agree text view
 * and the fl_h5_view FrameLayout. Both inflate overloads inflate that layout and hand the root to
 * bind. bind returns a binding only if both children are found, and throws a NullPointerException
 * naming the first missing one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * 阅读协议同意弹框
 */
public final class PopupViewReadAgreementBinding implements ViewBinding {
    public final TextView btnAgree;
    public final FrameLayout flH5View;


    private PopupViewReadAgreementBinding(LinearLayout rootView, TextView btnAgree,
                                          FrameLayout flH5View) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.flH5View = flH5View;
    }

    private final LinearLayout rootView;

    public static PopupViewReadAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent without attaching lets the inflater return the layout's root. parent must be
     * non-null when attachToRoot is true, since it is then used for addView.
     */
    public static PopupViewReadAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.popup_view_read_agreement, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * btn_agree is checked first, so it is the one reported when both are missing.
     */
    public static PopupViewReadAgreementBinding bind(View rootView) {
        int id;
        missingId:
        {
            TextView btnAgree = rootView.findViewById(R.id.btn_agree);
            if (btnAgree != null) {
                FrameLayout flH5View = rootView.findViewById(R.id.fl_h5_view);
                if (flH5View != null) {
                    return new PopupViewReadAgreementBinding((LinearLayout) rootView,
                            btnAgree, flH5View);
                }
                id = R.id.fl_h5_view;
                break missingId;
            }
            id = R.id.btn_agree;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
