/*
 * Turns the activity_lorvilin_cancel_order_detail layout into an object with one typed field per
 * view ID. The inflate methods inflate the layout without letting the inflater attach it, add it
 * to the parent by hand when asked, and pass the root to bind. bind looks up each ID in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * resource. Only when every lookup succeeds does it call the private constructor. The object holds
 * only final references, so it never changes after construction.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds every view in activity_lorvilin_cancel_order_detail that has an ID. Instances are created
 * only through bind, so every field is non-null once construction finishes.
 */
public final class ActivityLorvilinCancelOrderDetailBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it, so it is the one view
     * callers attach or display.
     */
    private final LinearLayout rootView;
    public final TextView btnSubmit;
    public final EditText etRefundReason;
    public final ImageView ivAvatar;
    public final LinearLayout llContent;
    public final TitleBarView titleBarView;
    public final TextView tvAddress;
    public final TextView tvAddressLabel;
    public final TextView tvAmount;
    public final TextView tvAmountLabel;
    public final TextView tvDoctorName;
    public final TextView tvDoctorTitle;
    public final TextView tvOrderInfoLabel;
    public final TextView tvOrg;
    public final TextView tvOrgLabel;
    public final TextView tvPatientInfo;
    public final TextView tvPatientInfoTitle;
    public final TextView tvLorvilinNo;
    public final TextView tvLorvilinNoTitle;
    public final TextView tvReasonCount;
    public final TextView tvRefundAmount;
    public final TextView tvRefundAmountLabel;
    public final TextView tvRefundReasonLabel;
    public final TextView tvVisitingTime;
    public final TextView tvVisitingTimeLabel;
    /**
     * Declared as plain View, so bind accepts whatever view class the layout gives this ID. Every
     * other field carries a concrete type, and bind fails with a ClassCastException if the layout
     * uses an incompatible class for one of them.
     */
    public final View vTopLine;

    /**
     * Private so that only bind can build an instance. Most parameters share the type TextView, so
     * reordering them here without mirroring the change in bind's call still compiles but puts
     * views in the wrong fields.
     */
    private ActivityLorvilinCancelOrderDetailBinding(LinearLayout rootView, TextView btnSubmit, EditText etRefundReason, ImageView ivAvatar, LinearLayout llContent, TitleBarView titleBarView, TextView tvAddress, TextView tvAddressLabel, TextView tvAmount, TextView tvAmountLabel, TextView tvDoctorName, TextView tvDoctorTitle, TextView tvOrderInfoLabel, TextView tvOrg, TextView tvOrgLabel, TextView tvPatientInfo, TextView tvPatientInfoTitle, TextView tvLorvilinNo, TextView tvLorvilinNoTitle, TextView tvReasonCount, TextView tvRefundAmount, TextView tvRefundAmountLabel, TextView tvRefundReasonLabel, TextView tvVisitingTime, TextView tvVisitingTimeLabel, View vTopLine) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etRefundReason = etRefundReason;
        this.ivAvatar = ivAvatar;
        this.llContent = llContent;
        this.titleBarView = titleBarView;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAmount = tvAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvOrderInfoLabel = tvOrderInfoLabel;
        this.tvOrg = tvOrg;
        this.tvOrgLabel = tvOrgLabel;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientInfoTitle = tvPatientInfoTitle;
        this.tvLorvilinNo = tvLorvilinNo;
        this.tvLorvilinNoTitle = tvLorvilinNoTitle;
        this.tvReasonCount = tvReasonCount;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundAmountLabel = tvRefundAmountLabel;
        this.tvRefundReasonLabel = tvRefundReasonLabel;
        this.tvVisitingTime = tvVisitingTime;
        this.tvVisitingTimeLabel = tvVisitingTimeLabel;
        this.vTopLine = vTopLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached; the caller must add getRoot to a view hierarchy itself.
     */
    public static ActivityLorvilinCancelOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     */
    public static ActivityLorvilinCancelOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent, which is what bind needs. Parent is still passed so that the root's layout
        // params are built for that container before addView.
        View root = inflater.inflate(R.layout.activity_lorvilin_cancel_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its ID into id before searching, so when a view is missing, id still
     * holds that ID after the break. For example, if the layout lacked tv_org, the twelve lookups
     * from btn_submit through tv_order_info_label would succeed, the break would leave id equal to
     * R.id.tv_org, and the exception would name that resource. findViewById searches rootView and
     * its descendants, so the views may sit at any depth.
     */
    public static ActivityLorvilinCancelOrderDetailBinding bind(View rootView) {
        int id;
        // The block ends in a return, so the statements after it run only when a break leaves it
        // early.
        missingId: {
        id = R.id.btn_submit;
        TextView btnSubmit = rootView.findViewById(id);
        if (btnSubmit == null) {
            break missingId;
        }

        id = R.id.et_refund_reason;
        EditText etRefundReason = rootView.findViewById(id);
        if (etRefundReason == null) {
            break missingId;
        }

        id = R.id.iv_avatar;
        ImageView ivAvatar = rootView.findViewById(id);
        if (ivAvatar == null) {
            break missingId;
        }

        id = R.id.ll_content;
        LinearLayout llContent = rootView.findViewById(id);
        if (llContent == null) {
            break missingId;
        }

        id = R.id.title_bar_view;
        TitleBarView titleBarView = rootView.findViewById(id);
        if (titleBarView == null) {
            break missingId;
        }

        id = R.id.tv_address;
        TextView tvAddress = rootView.findViewById(id);
        if (tvAddress == null) {
            break missingId;
        }

        id = R.id.tv_address_label;
        TextView tvAddressLabel = rootView.findViewById(id);
        if (tvAddressLabel == null) {
            break missingId;
        }

        id = R.id.tv_amount;
        TextView tvAmount = rootView.findViewById(id);
        if (tvAmount == null) {
            break missingId;
        }

        id = R.id.tv_amount_label;
        TextView tvAmountLabel = rootView.findViewById(id);
        if (tvAmountLabel == null) {
            break missingId;
        }

        id = R.id.tv_doctor_name;
        TextView tvDoctorName = rootView.findViewById(id);
        if (tvDoctorName == null) {
            break missingId;
        }

        id = R.id.tv_doctor_title;
        TextView tvDoctorTitle = rootView.findViewById(id);
        if (tvDoctorTitle == null) {
            break missingId;
        }

        id = R.id.tv_order_info_label;
        TextView tvOrderInfoLabel = rootView.findViewById(id);
        if (tvOrderInfoLabel == null) {
            break missingId;
        }

        id = R.id.tv_org;
        TextView tvOrg = rootView.findViewById(id);
        if (tvOrg == null) {
            break missingId;
        }

        id = R.id.tv_org_label;
        TextView tvOrgLabel = rootView.findViewById(id);
        if (tvOrgLabel == null) {
            break missingId;
        }

        id = R.id.tv_patient_info;
        TextView tvPatientInfo = rootView.findViewById(id);
        if (tvPatientInfo == null) {
            break missingId;
        }

        id = R.id.tv_patient_info_title;
        TextView tvPatientInfoTitle = rootView.findViewById(id);
        if (tvPatientInfoTitle == null) {
            break missingId;
        }

        id = R.id.tv_lorvilin_no;
        TextView tvLorvilinNo = rootView.findViewById(id);
        if (tvLorvilinNo == null) {
            break missingId;
        }

        id = R.id.tv_lorvilin_no_title;
        TextView tvLorvilinNoTitle = rootView.findViewById(id);
        if (tvLorvilinNoTitle == null) {
            break missingId;
        }

        id = R.id.tv_reason_count;
        TextView tvReasonCount = rootView.findViewById(id);
        if (tvReasonCount == null) {
            break missingId;
        }

        id = R.id.tv_refund_amount;
        TextView tvRefundAmount = rootView.findViewById(id);
        if (tvRefundAmount == null) {
            break missingId;
        }

        id = R.id.tv_refund_amount_label;
        TextView tvRefundAmountLabel = rootView.findViewById(id);
        if (tvRefundAmountLabel == null) {
            break missingId;
        }

        id = R.id.tv_refund_reason_label;
        TextView tvRefundReasonLabel = rootView.findViewById(id);
        if (tvRefundReasonLabel == null) {
            break missingId;
        }

        id = R.id.tv_visiting_time;
        TextView tvVisitingTime = rootView.findViewById(id);
        if (tvVisitingTime == null) {
            break missingId;
        }

        id = R.id.tv_visiting_time_label;
        TextView tvVisitingTimeLabel = rootView.findViewById(id);
        if (tvVisitingTimeLabel == null) {
            break missingId;
        }

        id = R.id.v_top_line;
        View vTopLine = rootView.findViewById(id);
        if (vTopLine == null) {
            break missingId;
        }

        // Reached only when all 25 lookups found a view. The cast throws a ClassCastException if
        // the root passed to bind is not a LinearLayout, and the arguments follow the
        // constructor's parameter order.
        return new ActivityLorvilinCancelOrderDetailBinding((LinearLayout) rootView, btnSubmit, etRefundReason,
                ivAvatar, llContent, titleBarView, tvAddress, tvAddressLabel, tvAmount, tvAmountLabel,
                tvDoctorName, tvDoctorTitle, tvOrderInfoLabel, tvOrg, tvOrgLabel, tvPatientInfo, tvPatientInfoTitle,
                tvLorvilinNo, tvLorvilinNoTitle, tvReasonCount, tvRefundAmount, tvRefundAmountLabel, tvRefundReasonLabel,
                tvVisitingTime, tvVisitingTimeLabel, vTopLine);
        }
        // getResourceName gives the full name in package:type/entry form, which is easier to match
        // to the layout than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
