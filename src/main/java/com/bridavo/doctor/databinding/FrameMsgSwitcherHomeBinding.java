/*
 * Binds a small FrameLayout-rooted layout that holds one required TextView at tv_msg. inflate
 * loads and optionally attaches it, bind checks the TextView, and getRoot returns the frame.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FrameMsgSwitcherHomeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvMsg;

    private FrameMsgSwitcherHomeBinding(FrameLayout rootView, TextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    /**
     * One lookup only, so a failure always names tv_msg. The root cast to FrameLayout runs after
     * the lookup, so a wrong root type throws ClassCastException.
     */
    public static FrameMsgSwitcherHomeBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_msg);
        if (textView != null) {
            return new FrameMsgSwitcherHomeBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_msg)));
    }

    public static FrameMsgSwitcherHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation returns the layout root, not the parent. viewGroup may be null only while
     * attachToParent is false.
     */
    public static FrameMsgSwitcherHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.frame_msg_switcher_home, viewGroup, false);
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
