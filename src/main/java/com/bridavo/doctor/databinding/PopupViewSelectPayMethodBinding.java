/*
 * Binds popup_view_select_pay_method, whose root is a ConstraintLayout holding the btn_cancel and
 * btn_confirm text views and a WheelView with the id wheelView. Both inflate overloads end in
 * bind. bind returns a binding only when all three views are found under the root, and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.jupin.yishibang.doctor.R;

/**
 * 支付方式选择
 */
public final class PopupViewSelectPayMethodBinding implements ViewBinding {
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final WheelView wheelView;

    private PopupViewSelectPayMethodBinding(ConstraintLayout rootView,
                                            TextView btnCancel, TextView btnConfirm,
                                            WheelView wheelView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.wheelView = wheelView;
    }

    /**
     * Typed as ConstraintLayout to match the cast in bind and the return type of getRoot.
     */
    private final ConstraintLayout rootView;

    public static PopupViewSelectPayMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater but attachment is done by hand, so the returned binding
     * wraps the layout root. A null parent with attachToRoot true throws at addView.
     */
    public static PopupViewSelectPayMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.popup_view_select_pay_method, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is btn_cancel, btn_confirm, wheelView. If both buttons exist but wheelView does
     * not, id becomes R.id.wheelView and the message names it. A root of another class fails the
     * ConstraintLayout cast.
     */
    public static PopupViewSelectPayMethodBinding bind(View rootView) {
        int id;
        missingId:
        {
            TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel != null) {
                TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
                if (btnConfirm != null) {
                    WheelView wheelView = rootView.findViewById(R.id.wheelView);
                    if (wheelView != null) {
                        return new PopupViewSelectPayMethodBinding((ConstraintLayout) rootView,
                                btnCancel, btnConfirm, wheelView);
                    }
                    id = R.id.wheelView;
                    break missingId;
                }
                id = R.id.btn_confirm;
                break missingId;
            }
            id = R.id.btn_cancel;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
