/*
 * Holds typed references to the views of the activity_emr_for_ask layout, so callers reach them
 * through fields instead of repeated lookups. Callers get an instance either from one of the two
 * inflate methods, which both end in bind, or by calling bind on a root that is already inflated.
 * bind looks up fourteen child views in a fixed order and builds the binding only if all of them
 * are present. Otherwise it throws an exception that names the first absent id. All fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * to.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityEmrForAskBinding implements ViewBinding {

    public final FrameLayout flEmrFragmentContainer;

    public final ImageView ivIsVip;

    public final LinearLayout llBottomBtn;

    public final LinearLayout llVisitType;

    public final RadioButton rbAgainVisit;

    public final RadioButton rbFirstVisit;

    public final RecyclerView rvReportImgs;

    /**
     * Root of the layout, kept private and exposed through getRoot. It is typed as LinearLayout
     * because bind casts the view it receives to that type.
     */
    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvDiagnosisTime;

    public final TextView tvPatientIdNo;

    public final TextView tvPatientInfo;

    public final TextView tvPatientPhoneNum;

    /**
     * Only bind creates instances, and only after every child lookup has returned a view, so no
     * field here is null.
     */
    private ActivityEmrForAskBinding(LinearLayout rootView, FrameLayout flEmrFragmentContainer,
            ImageView ivIsVip, LinearLayout llBottomBtn, LinearLayout llVisitType,
            RadioButton rbAgainVisit, RadioButton rbFirstVisit, RecyclerView rvReportImgs,
            TitleBarView titleBarView, TextView tvCancel, TextView tvConfirm,
            TextView tvDiagnosisTime, TextView tvPatientIdNo, TextView tvPatientInfo,
            TextView tvPatientPhoneNum) {
        this.rootView = rootView;
        this.flEmrFragmentContainer = flEmrFragmentContainer;
        this.ivIsVip = ivIsVip;
        this.llBottomBtn = llBottomBtn;
        this.llVisitType = llVisitType;
        this.rbAgainVisit = rbAgainVisit;
        this.rbFirstVisit = rbFirstVisit;
        this.rvReportImgs = rvReportImgs;
        this.titleBarView = titleBarView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDiagnosisTime = tvDiagnosisTime;
        this.tvPatientIdNo = tvPatientIdNo;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientPhoneNum = tvPatientPhoneNum;
    }

    /**
     * Walks the fourteen required ids one at a time with findViewById, which searches the given
     * view and its descendants. Before each lookup, viewId is set to the id about to be tried, so
     * a null result falls through the nesting with viewId still naming that id. For example, if
     * iv_is_vip is absent, viewId holds R.id.iv_is_vip, the exception names that resource, and the
     * later ids are never looked up.
     */
    public static ActivityEmrForAskBinding bind(View view) {
        int viewId = R.id.fl_emr_fragment_container;

        FrameLayout frameLayout = view.findViewById(R.id.fl_emr_fragment_container);
        if (frameLayout != null) {
            viewId = R.id.iv_is_vip;

            ImageView imageView = view.findViewById(R.id.iv_is_vip);
            if (imageView != null) {
                viewId = R.id.ll_bottom_btn;

                LinearLayout linearLayout = view.findViewById(R.id.ll_bottom_btn);
                if (linearLayout != null) {
                    viewId = R.id.ll_visit_type;

                    LinearLayout linearLayout2 = view.findViewById(R.id.ll_visit_type);
                    if (linearLayout2 != null) {
                        viewId = R.id.rb_again_visit;

                        RadioButton radioButton = view.findViewById(R.id.rb_again_visit);
                        if (radioButton != null) {
                            viewId = R.id.rb_first_visit;

                            RadioButton radioButton2 = view.findViewById(R.id.rb_first_visit);
                            if (radioButton2 != null) {
                                viewId = R.id.rv_report_imgs;

                                RecyclerView recyclerView = view.findViewById(R.id.rv_report_imgs);
                                if (recyclerView != null) {
                                    viewId = R.id.title_bar_view;

                                    TitleBarView titleBarView = view.findViewById(R.id.title_bar_view);
                                    if (titleBarView != null) {
                                        viewId = R.id.tv_cancel;

                                        TextView textView = view.findViewById(R.id.tv_cancel);
                                        if (textView != null) {
                                            viewId = R.id.tv_confirm;

                                            TextView textView2 = view.findViewById(R.id.tv_confirm);
                                            if (textView2 != null) {
                                                viewId = R.id.tv_diagnosis_time;

                                                TextView textView3 = view.findViewById(R.id.tv_diagnosis_time);
                                                if (textView3 != null) {
                                                    viewId = R.id.tv_patient_idNo;

                                                    TextView textView4 = view.findViewById(R.id.tv_patient_idNo);
                                                    if (textView4 != null) {
                                                        viewId = R.id.tv_patient_info;

                                                        TextView textView5 = view.findViewById(R.id.tv_patient_info);
                                                        if (textView5 != null) {
                                                            viewId = R.id.tv_patient_phone_num;

                                                            TextView textView6 = view.findViewById(R.id.tv_patient_phone_num);
                                                            if (textView6 != null) {
                                                                // The root is cast to LinearLayout, so binding a
                                                                // view of any other type fails here with a
                                                                // ClassCastException even when every child was
                                                                // found.
                                                                return new ActivityEmrForAskBinding((
                                                                        (LinearLayout) view),
                                                                        frameLayout, imageView,
                                                                        linearLayout, linearLayout2,
                                                                        radioButton, radioButton2,
                                                                        recyclerView, titleBarView,
                                                                        textView, textView2,
                                                                        textView3, textView4,
                                                                        textView5, textView6);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // readable package:type/name form for the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    public static ActivityEmrForAskBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityEmrForAskBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // attachToRoot is false so that the call returns the inflated root itself rather than the
        // parent, and bind then receives that root.
        View inflate = layoutInflater.inflate(R.layout.activity_emr_for_ask, viewGroup, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it;
        // the one-argument inflate passes null together with false.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
