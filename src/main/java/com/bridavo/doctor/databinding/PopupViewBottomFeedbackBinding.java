/*
 * Binds the popup_view_bottom_feedback layout, a LinearLayout with a required FrameLayout
 * container and a required cancel ImageView, into typed fields. inflate creates the root view and
 * passes it to bind. bind fails with the resource name of the first child it cannot find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewBottomFeedbackBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flFragmentContainer;

    public final ImageView ivCancel;

    private PopupViewBottomFeedbackBinding(
            LinearLayout rootView,
            FrameLayout flFragmentContainer,
            ImageView ivCancel) {
        this.rootView = rootView;
        this.flFragmentContainer = flFragmentContainer;
        this.ivCancel = ivCancel;
    }

    /**
     * fl_fragment_container is searched first and iv_cancel second, and i is updated before each
     * search. With the container present and iv_cancel absent, the error names iv_cancel. With the
     * container absent, iv_cancel is never searched.
     */
    public static PopupViewBottomFeedbackBinding bind(View view) {
        int i = R.id.fl_fragment_container;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
        if (frameLayout != null) {
            i = R.id.iv_cancel;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null)
                return new PopupViewBottomFeedbackBinding(
                        (LinearLayout) view, frameLayout, imageView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
    }

    public static PopupViewBottomFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed only for layout params; attaching happens through addView, so a null parent
     * combined with attachToParent true cannot work.
     */
    public static PopupViewBottomFeedbackBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(
                        R.layout.popup_view_bottom_feedback, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
