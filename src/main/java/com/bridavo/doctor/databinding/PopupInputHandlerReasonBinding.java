/*
 * Binds the popup where a reason is typed in: the et_reason field with tv_cancel and tv_confirm
 * under a LinearLayoutCompat root. bind resolves the three children in that order through require,
 * then casts the root and builds the binding. inflate supplies that root from
 * R.layout.popup_input_handler_reason.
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

/**
 * Binds popup_input_handler_reason.
 */
public final class PopupInputHandlerReasonBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final EditText etReason;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private PopupInputHandlerReasonBinding(LinearLayoutCompat rootView, EditText etReason, TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * require stops at the first null, so a missing et_reason is the one reported even when the
     * other two are missing as well.
     */
    public static PopupInputHandlerReasonBinding bind(View view) {
        EditText etReason = require(view, R.id.et_reason);
        TextView tvCancel = require(view, R.id.tv_cancel);
        TextView tvConfirm = require(view, R.id.tv_confirm);
        return new PopupInputHandlerReasonBinding((LinearLayoutCompat) view, etReason, tvCancel, tvConfirm);
    }

    /**
     * The generic result is cast to the local's declared type at each call site, so a widget of
     * another class under a known id throws ClassCastException there.
     */
    private static <T extends View> T require(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public static PopupInputHandlerReasonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupInputHandlerReasonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout params here; the root is added to it only when
        // attachToParent is true, and that case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.popup_input_handler_reason, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
