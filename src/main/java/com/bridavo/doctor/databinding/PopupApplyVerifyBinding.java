/*
 * Binds the popup_apply_verify layout: a LinearLayoutCompat root holding the EditText
 * et_apply_reason and the TextViews tv_cancel and tv_send. Both inflate methods end in bind, which
 * fills every public field or throws, so a returned binding never holds null views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupApplyVerifyBinding implements ViewBinding {
    public final EditText etApplyReason;
    private final LinearLayoutCompat rootView;
    public final TextView tvCancel;
    public final TextView tvSend;

    private PopupApplyVerifyBinding(LinearLayoutCompat rootView, EditText etApplyReason, TextView tvCancel, TextView tvSend) {
        this.rootView = rootView;
        this.etApplyReason = etApplyReason;
        this.tvCancel = tvCancel;
        this.tvSend = tvSend;
    }

    /**
     * Checks the three ids in the order et_apply_reason, tv_cancel, tv_send and stops at the first
     * null. id is updated before each lookup so the message names that view; for example, a layout
     * lacking tv_cancel reports tv_cancel without ever checking tv_send.
     */
    public static PopupApplyVerifyBinding bind(View view) {
        // id of the view currently being looked up, reported if missing
        int id = R.id.et_apply_reason;
        EditText etApplyReason = (EditText) view.findViewById(R.id.et_apply_reason);
        if (etApplyReason != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.tv_send;
                TextView tvSend = (TextView) view.findViewById(R.id.tv_send);
                if (tvSend != null) {
                    return new PopupApplyVerifyBinding((LinearLayoutCompat) view, etApplyReason, tvCancel, tvSend);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PopupApplyVerifyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * The parent passed to inflate only supplies layout params; attaching is done separately when
     * z is true, which needs a non-null viewGroup.
     */
    public static PopupApplyVerifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_apply_verify, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
