/*
 * Gives typed access to the views of the activity_expert_info layout: one ImageView, a
 * TitleBarView and six TextViews. bind resolves these eight children in a fixed order and creates
 * the binding only when all of them exist. Otherwise it throws with the resource name of the first
 * missing id. Both inflate methods inflate the layout and delegate to bind, so every instance has
 * passed the same checks.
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

public final class ActivityExpertInfoBinding implements ViewBinding {

    /**
     * Declared as TextView, so the element with id btn_call must be a TextView or a subclass of
     * it. Otherwise the generic findViewById result fails its cast with a ClassCastException in
     * bind.
     */
    public final TextView btnCall;

    public final ImageView ivAvatar;

    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final TextView tvDoctorName;

    public final TextView tvDoctorTitle;

    public final TextView tvGoodat;

    public final TextView tvIntroduction;

    public final TextView tvOrgName;

    private ActivityExpertInfoBinding(LinearLayout rootView, TextView btnCall, ImageView ivAvatar,
            TitleBarView titleBarView, TextView tvDoctorName, TextView tvDoctorTitle,
            TextView tvGoodat, TextView tvIntroduction, TextView tvOrgName) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.ivAvatar = ivAvatar;
        this.titleBarView = titleBarView;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvGoodat = tvGoodat;
        this.tvIntroduction = tvIntroduction;
        this.tvOrgName = tvOrgName;
    }

    /**
     * Sets viewId to each id just before looking it up, so on the first null result viewId
     * identifies the missing view. For example, if every child except tv_goodat is present, the
     * lookups stop after tv_doctor_title and the exception names tv_goodat; tv_introduction and
     * tv_org_name are never searched.
     */
    public static ActivityExpertInfoBinding bind(View view) {
        int viewId = R.id.btn_call;

        TextView textView = view.findViewById(R.id.btn_call);
        if (textView != null) {
            viewId = R.id.iv_avatar;

            ImageView imageView = view.findViewById(R.id.iv_avatar);
            if (imageView != null) {
                viewId = R.id.title_bar_view;

                TitleBarView titleBarView = view.findViewById(R.id.title_bar_view);
                if (titleBarView != null) {
                    viewId = R.id.tv_doctor_name;

                    TextView textView2 = view.findViewById(R.id.tv_doctor_name);
                    if (textView2 != null) {
                        viewId = R.id.tv_doctor_title;

                        TextView textView3 = view.findViewById(R.id.tv_doctor_title);
                        if (textView3 != null) {
                            viewId = R.id.tv_goodat;

                            TextView textView4 = view.findViewById(R.id.tv_goodat);
                            if (textView4 != null) {
                                viewId = R.id.tv_introduction;

                                TextView textView5 = view.findViewById(R.id.tv_introduction);
                                if (textView5 != null) {
                                    viewId = R.id.tv_org_name;

                                    TextView textView6 = view.findViewById(R.id.tv_org_name);
                                    if (textView6 != null) {
                                        // The view passed in becomes the root and must be a
                                        // LinearLayout. The lookups above do not check its type.
                                        return new ActivityExpertInfoBinding((LinearLayout) view,
                                                textView, imageView, titleBarView, textView2,
                                                textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The method throws NullPointerException instead of
        // returning null, so callers never get a partly filled binding.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityExpertInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null viewGroup fails at addView.
     */
    public static ActivityExpertInfoBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_expert_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the view that was given to bind, not any parent it may have been added to.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
