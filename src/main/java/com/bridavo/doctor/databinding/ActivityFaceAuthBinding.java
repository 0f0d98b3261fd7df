/*
 * Binds the activity_face_auth layout: a TextView with id btn_bottom, an ImageView, two
 * LinearLayout groups, a title bar and two result TextViews. bind fetches these seven children in
 * a fixed order and builds the binding only when every one is present. At the first absent id it
 * stops and throws with that id's resource name. The two inflate methods inflate the layout,
 * optionally add it to a parent, and then run bind on the new root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityFaceAuthBinding implements ViewBinding {

    public final TextView btnBottom;

    public final ImageView ivResultIcon;

    public final LinearLayout llAuthResult;

    public final LinearLayout llAuthTip;

    /**
     * Kept private and reached through getRoot. It is the view passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final TextView tvResultMsg;

    public final TextView tvResultStatus;

    private ActivityFaceAuthBinding(LinearLayout rootView, TextView btnBottom, ImageView ivResultIcon,
            LinearLayout llAuthResult, LinearLayout llAuthTip, TitleBarView titleBarView,
            TextView tvResultMsg, TextView tvResultStatus) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.ivResultIcon = ivResultIcon;
        this.llAuthResult = llAuthResult;
        this.llAuthTip = llAuthTip;
        this.titleBarView = titleBarView;
        this.tvResultMsg = tvResultMsg;
        this.tvResultStatus = tvResultStatus;
    }

    /**
     * viewId tracks the lookup in progress. For example, if ll_auth_tip is missing, btn_bottom,
     * iv_result_icon and ll_auth_result are found, viewId is then set to R.id.ll_auth_tip, that
     * lookup returns null, and control drops to the throw with that id.
     */
    public static ActivityFaceAuthBinding bind(View view) {
        int viewId = R.id.btn_bottom;

        TextView textView = view.findViewById(R.id.btn_bottom);
        if (textView != null) {
            viewId = R.id.iv_result_icon;

            ImageView imageView = view.findViewById(R.id.iv_result_icon);
            if (imageView != null) {
                viewId = R.id.ll_auth_result;

                LinearLayout linearLayout = view.findViewById(R.id.ll_auth_result);
                if (linearLayout != null) {
                    viewId = R.id.ll_auth_tip;

                    LinearLayout linearLayout2 = view.findViewById(R.id.ll_auth_tip);
                    if (linearLayout2 != null) {
                        viewId = R.id.title_bar_view;

                        TitleBarView titleBarView = view.findViewById(R.id.title_bar_view);
                        if (titleBarView != null) {
                            viewId = R.id.tv_result_msg;

                            TextView textView2 = view.findViewById(R.id.tv_result_msg);
                            if (textView2 != null) {
                                viewId = R.id.tv_result_status;

                                TextView textView3 = view.findViewById(R.id.tv_result_status);
                                if (textView3 != null) {
                                    // A root that is not a LinearLayout fails at this cast with a
                                    // ClassCastException, after every child lookup has passed.
                                    return new ActivityFaceAuthBinding((LinearLayout) view, textView,
                                            imageView, linearLayout, linearLayout2, titleBarView,
                                            textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the missing id rather than its numeric
        // value.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static ActivityFaceAuthBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFaceAuthBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so bind gets the inflated root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_face_auth, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
