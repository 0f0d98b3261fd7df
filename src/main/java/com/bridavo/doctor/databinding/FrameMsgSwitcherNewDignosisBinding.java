/*
 * Binds a FrameLayout-rooted layout with one required TextView at tv_msg. It exposes the same
 * shape as FrameMsgSwitcherHomeBinding but inflates its own layout resource.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FrameMsgSwitcherNewDignosisBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvMsg;

    private FrameMsgSwitcherNewDignosisBinding(FrameLayout rootView, TextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    /**
     * If tv_msg is absent the exception always names it. A root that is not a FrameLayout fails
     * with ClassCastException only after the TextView has been found.
     */
    public static FrameMsgSwitcherNewDignosisBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_msg);
        if (textView != null) {
            return new FrameMsgSwitcherNewDignosisBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_msg)));
    }

    public static FrameMsgSwitcherNewDignosisBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attach set to false hands bind the layout root. addView runs only when
     * attachToParent is true, which requires a non-null viewGroup.
     */
    public static FrameMsgSwitcherNewDignosisBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.frame_msg_switcher_new_dignosis, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // b.c0.a
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
