/*
 * Binds the dialog_input_bottom layout: a FrameLayout container, ten TextViews tv0 to tv9 for ids
 * tv_0 to tv_9, a dot TextView, and two FrameLayouts under tv_back and tv_confirm. inflate creates
 * the root and passes it to bind. bind performs fourteen required lookups in declaration order and
 * builds the instance only when every one succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class DialogInputBottomBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up first, so its absence is reported ahead of any key view.
     */
    public final FrameLayout flContainer;

    /**
     * tv0 through tv9 map one to one onto tv_0 through tv_9: the digit in the field name equals
     * the digit in the id.
     */
    public final TextView tv0;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tv5;

    public final TextView tv6;

    public final TextView tv7;

    public final TextView tv8;

    public final TextView tv9;

    /**
     * tvBack and tvConfirm are declared FrameLayout despite the tv prefix. The layout must put a
     * FrameLayout or subclass at tv_back and tv_confirm, or bind throws ClassCastException.
     */
    public final FrameLayout tvBack;

    public final FrameLayout tvConfirm;

    /**
     * Checked last of the fourteen lookups, so its absence is reported only when every other id is
     * present.
     */
    public final TextView tvDot;

    private DialogInputBottomBinding(LinearLayout rootView, FrameLayout flContainer, TextView tv0,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
            TextView tv7, TextView tv8, TextView tv9, FrameLayout tvBack, FrameLayout tvConfirm,
            TextView tvDot) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvBack = tvBack;
        this.tvConfirm = tvConfirm;
        this.tvDot = tvDot;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInputBottomBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static DialogInputBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never allowed to attach, because that would return parent instead of the
        // layout root. The manual addView path requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_input_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInputBottomBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported below.
        int id;
        // A null result leaves id at the constant that failed and jumps to the throw. Order:
        // fl_container, tv_0 to tv_9, tv_back, tv_confirm, tv_dot. For example, if tv_5 and tv_dot
        // are both missing, tv_5 is reported, since it is the seventh check and tv_dot the
        // fourteenth.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.tv_0;
            TextView tv0 = rootView.findViewById(id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_7;
            TextView tv7 = rootView.findViewById(id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv_8;
            TextView tv8 = rootView.findViewById(id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv_9;
            TextView tv9 = rootView.findViewById(id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tv_back;
            FrameLayout tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            FrameLayout tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dot;
            TextView tvDot = rootView.findViewById(id);
            if (tvDot == null) {
                break missingId;
            }

            // Built only after all fourteen views are non-null. The root must be a LinearLayout,
            // or the cast throws ClassCastException.
            return new DialogInputBottomBinding((LinearLayout) rootView, flContainer, tv0, tv1, tv2,
                    tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvBack, tvConfirm, tvDot);
        }
        // Produces the "package:id/entry" name for the failing constant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
