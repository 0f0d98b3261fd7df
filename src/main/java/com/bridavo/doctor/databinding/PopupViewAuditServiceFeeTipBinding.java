/*
 * Wraps the popup_view_audit_service_fee_tip layout, whose root is a single TextView, so the root
 * and the tip text field point at the same view. inflate builds the view, and bind wraps it
 * without any ID lookups.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

import java.util.Objects;

public final class PopupViewAuditServiceFeeTipBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvTipContent;

    private PopupViewAuditServiceFeeTipBinding(TextView rootView, TextView tvTipContent) {
        this.rootView = rootView;
        this.tvTipContent = tvTipContent;
    }

    /**
     * Only a null view is rejected here, with a NullPointerException whose message is rootView. A
     * root that is not a TextView gets past this check and fails at the cast instead.
     */
    public static PopupViewAuditServiceFeeTipBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The root view is itself the tip text
        return new PopupViewAuditServiceFeeTipBinding((TextView) view, (TextView) view);
    }

    public static PopupViewAuditServiceFeeTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent.
     */
    public static PopupViewAuditServiceFeeTipBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(
                        R.layout.popup_view_audit_service_fee_tip, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
