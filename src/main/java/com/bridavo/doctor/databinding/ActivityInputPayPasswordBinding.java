/*
 * Binds a password-entry layout whose RelativeLayout root holds a close icon, a PayPassInputView,
 * a PayPassKeyBoardView and two TextViews. Callers either inflate the layout, attaching it to a
 * parent if asked, or bind a root they already have. In both cases bind looks up the five children
 * in turn and returns a binding only when all are present. The first missing child ends the lookup
 * and yields a NullPointerException carrying that child's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.widget.paypassword.PayPassInputView;
import com.bridavo.doctor.widget.paypassword.PayPassKeyBoardView;

public final class ActivityInputPayPasswordBinding implements ViewBinding {

    /**
     * The layout's top view, cast from the inflated root in bind; a different top element type
     * causes ClassCastException.
     */
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    /**
     * Custom input view from the paypassword widgets; bind requires the view at payPassInputView
     * to be this type.
     */
    public final PayPassInputView payPassInputView;

    public final PayPassKeyBoardView payPassKeyBoardView;

    public final TextView tvForgetPassword;

    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with all five views already resolved and
     * non-null.
     */
    private ActivityInputPayPasswordBinding(RelativeLayout rootView, ImageView ivClose,
                                    PayPassInputView payPassInputView,
                                    PayPassKeyBoardView payPassKeyBoardView,
                                    TextView tvForgetPassword, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.payPassInputView = payPassInputView;
        this.payPassKeyBoardView = payPassKeyBoardView;
        this.tvForgetPassword = tvForgetPassword;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityInputPayPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInputPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Calls inflate with false even when attaching, then adds the root itself, so the method
        // returns the root rather than the parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_input_pay_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInputPayPasswordBinding bind(View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Order matters for the error: with iv_close and tv_title both absent, only iv_close
            // is reported because the block exits at the first failure.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // These two IDs are camelCase in the layout, unlike the snake_case IDs around them,
            // and must be used as written.
            id = R.id.payPassInputView;
            PayPassInputView payPassInputView = rootView.findViewById(id);
            if (payPassInputView == null) {
                break missingId;
            }

            id = R.id.payPassKeyBoardView;
            PayPassKeyBoardView payPassKeyBoardView = rootView.findViewById(id);
            if (payPassKeyBoardView == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = rootView.findViewById(id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityInputPayPasswordBinding((RelativeLayout) rootView, ivClose,
                    payPassInputView, payPassKeyBoardView, tvForgetPassword, tvTitle);
        }
        // The name comes from resources, so the message reads like package:id/tv_forget_password
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
