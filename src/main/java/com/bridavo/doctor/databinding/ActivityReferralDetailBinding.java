/*
 * Binds activity_referral_detail: a LinearLayout root with twenty-five named children. These are
 * referral and patient text views, service and mark-arrival text views, three RecyclerViews, three
 * LinearLayout sections and a bottom pair of text views. bind looks up each child in field order,
 * and the first absent one goes to missing, which throws naming it, so no binding is built with a
 * null field. inflate builds the layout and hands its root to bind. The class sets no text,
 * adapter or visibility on any view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_referral_detail: the referral, its contacts, photos, arrival marks, remarks and the pay buttons.
 */
public final class ActivityReferralDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so any other root type fails
     * there.
     */
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;
    /**
     * Referral header, patient and referral details: plain TextViews whose text this class never
     * sets.
     */
    public final TextView tvReferralNo;
    public final TextView tvReferralDate;
    public final TextView tvPatientInfo;
    public final TextView tvPatientPhone;
    public final TextView tvPatientAddress;
    public final TextView tvReferralReason;
    public final TextView tvSuggestion;
    public final TextView tvReferralOrg;
    public final TextView tvReferralType;
    /**
     * rvContactInfo, rvPics and rvRemark are the three RecyclerViews; this class gives none of
     * them an adapter or layout manager.
     */
    public final RecyclerView rvContactInfo;
    public final RecyclerView rvPics;
    public final TextView tvServiceItem;
    public final TextView tvServicePrice;
    /**
     * llMarkArrival, llRemark and llBottomBtn are looked up like any other child, so each must be
     * present for bind to succeed, whatever visibility a caller later gives it.
     */
    public final LinearLayout llMarkArrival;
    public final TextView tvMarkTime;
    public final TextView tvMarkStatus;
    public final TextView tvMarkInfo;
    public final TextView tvMarkServiceConsumption;
    public final TextView tvMarkArrivalTime;
    public final LinearLayout llRemark;
    public final RecyclerView rvRemark;
    public final LinearLayout llBottomBtn;
    public final TextView tvServiceOrder;
    public final TextView tvPay;

    /**
     * Called only by bind, once all twenty-five children have been found, so every final field is
     * non-null.
     */
    private ActivityReferralDetailBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvReferralNo, TextView tvReferralDate, TextView tvPatientInfo, TextView tvPatientPhone, TextView tvPatientAddress, TextView tvReferralReason, TextView tvSuggestion, TextView tvReferralOrg, TextView tvReferralType, RecyclerView rvContactInfo, RecyclerView rvPics, TextView tvServiceItem, TextView tvServicePrice, LinearLayout llMarkArrival, TextView tvMarkTime, TextView tvMarkStatus, TextView tvMarkInfo, TextView tvMarkServiceConsumption, TextView tvMarkArrivalTime, LinearLayout llRemark, RecyclerView rvRemark, LinearLayout llBottomBtn, TextView tvServiceOrder, TextView tvPay) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvReferralNo = tvReferralNo;
        this.tvReferralDate = tvReferralDate;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientPhone = tvPatientPhone;
        this.tvPatientAddress = tvPatientAddress;
        this.tvReferralReason = tvReferralReason;
        this.tvSuggestion = tvSuggestion;
        this.tvReferralOrg = tvReferralOrg;
        this.tvReferralType = tvReferralType;
        this.rvContactInfo = rvContactInfo;
        this.rvPics = rvPics;
        this.tvServiceItem = tvServiceItem;
        this.tvServicePrice = tvServicePrice;
        this.llMarkArrival = llMarkArrival;
        this.tvMarkTime = tvMarkTime;
        this.tvMarkStatus = tvMarkStatus;
        this.tvMarkInfo = tvMarkInfo;
        this.tvMarkServiceConsumption = tvMarkServiceConsumption;
        this.tvMarkArrivalTime = tvMarkArrivalTime;
        this.llRemark = llRemark;
        this.rvRemark = rvRemark;
        this.llBottomBtn = llBottomBtn;
        this.tvServiceOrder = tvServiceOrder;
        this.tvPay = tvPay;
    }

    /**
     * Each lookup is checked at once, so the first absent id ends bind and later ids are never
     * searched. If rv_pics is absent, the first eleven lookups have passed, and the message names
     * rv_pics.
     */
    public static ActivityReferralDetailBinding bind(View view) {
        TitleBarView titleBarView = view.findViewById(R.id.title_bar_view);
        // This return compiles because missing is typed to return the binding; missing throws
        // before it can return, so the line exits bind by exception.
        if (titleBarView == null) return missing(view, R.id.title_bar_view);
        TextView tvReferralNo = view.findViewById(R.id.tv_referral_no);
        if (tvReferralNo == null) return missing(view, R.id.tv_referral_no);
        TextView tvReferralDate = view.findViewById(R.id.tv_referral_date);
        if (tvReferralDate == null) return missing(view, R.id.tv_referral_date);
        TextView tvPatientInfo = view.findViewById(R.id.tv_patient_info);
        if (tvPatientInfo == null) return missing(view, R.id.tv_patient_info);
        TextView tvPatientPhone = view.findViewById(R.id.tv_patient_phone);
        if (tvPatientPhone == null) return missing(view, R.id.tv_patient_phone);
        TextView tvPatientAddress = view.findViewById(R.id.tv_patient_address);
        if (tvPatientAddress == null) return missing(view, R.id.tv_patient_address);
        TextView tvReferralReason = view.findViewById(R.id.tv_referral_reason);
        if (tvReferralReason == null) return missing(view, R.id.tv_referral_reason);
        TextView tvSuggestion = view.findViewById(R.id.tv_suggestion);
        if (tvSuggestion == null) return missing(view, R.id.tv_suggestion);
        TextView tvReferralOrg = view.findViewById(R.id.tv_referral_org);
        if (tvReferralOrg == null) return missing(view, R.id.tv_referral_org);
        TextView tvReferralType = view.findViewById(R.id.tv_referral_type);
        if (tvReferralType == null) return missing(view, R.id.tv_referral_type);
        RecyclerView rvContactInfo = view.findViewById(R.id.rv_contact_info);
        if (rvContactInfo == null) return missing(view, R.id.rv_contact_info);
        RecyclerView rvPics = view.findViewById(R.id.rv_pics);
        if (rvPics == null) return missing(view, R.id.rv_pics);
        TextView tvServiceItem = view.findViewById(R.id.tv_service_item);
        if (tvServiceItem == null) return missing(view, R.id.tv_service_item);
        TextView tvServicePrice = view.findViewById(R.id.tv_service_price);
        if (tvServicePrice == null) return missing(view, R.id.tv_service_price);
        // The mark-arrival section: its LinearLayout first, then five text views, each required
        // like the rest.
        LinearLayout llMarkArrival = view.findViewById(R.id.ll_mark_arrival);
        if (llMarkArrival == null) return missing(view, R.id.ll_mark_arrival);
        TextView tvMarkTime = view.findViewById(R.id.tv_mark_time);
        if (tvMarkTime == null) return missing(view, R.id.tv_mark_time);
        TextView tvMarkStatus = view.findViewById(R.id.tv_mark_status);
        if (tvMarkStatus == null) return missing(view, R.id.tv_mark_status);
        TextView tvMarkInfo = view.findViewById(R.id.tv_mark_info);
        if (tvMarkInfo == null) return missing(view, R.id.tv_mark_info);
        TextView tvMarkServiceConsumption = view.findViewById(R.id.tv_mark_service_consumption);
        if (tvMarkServiceConsumption == null) return missing(view, R.id.tv_mark_service_consumption);
        TextView tvMarkArrivalTime = view.findViewById(R.id.tv_mark_arrival_time);
        if (tvMarkArrivalTime == null) return missing(view, R.id.tv_mark_arrival_time);
        LinearLayout llRemark = view.findViewById(R.id.ll_remark);
        if (llRemark == null) return missing(view, R.id.ll_remark);
        RecyclerView rvRemark = view.findViewById(R.id.rv_remark);
        if (rvRemark == null) return missing(view, R.id.rv_remark);
        // The bottom row container and its two text views come last, so they are searched only
        // after every earlier view was found.
        LinearLayout llBottomBtn = view.findViewById(R.id.ll_bottom_btn);
        if (llBottomBtn == null) return missing(view, R.id.ll_bottom_btn);
        TextView tvServiceOrder = view.findViewById(R.id.tv_service_order);
        if (tvServiceOrder == null) return missing(view, R.id.tv_service_order);
        TextView tvPay = view.findViewById(R.id.tv_pay);
        if (tvPay == null) return missing(view, R.id.tv_pay);
        // Reached only when all twenty-five lookups succeeded; the cast fails with a
        // ClassCastException if the root is not a LinearLayout.
        return new ActivityReferralDetailBinding((LinearLayout) view, titleBarView, tvReferralNo, tvReferralDate, tvPatientInfo, tvPatientPhone, tvPatientAddress, tvReferralReason, tvSuggestion, tvReferralOrg, tvReferralType, rvContactInfo, rvPics, tvServiceItem, tvServicePrice, llMarkArrival, tvMarkTime, tvMarkStatus, tvMarkInfo, tvMarkServiceConsumption, tvMarkArrivalTime, llRemark, rvRemark, llBottomBtn, tvServiceOrder, tvPay);
    }

    /**
     * Its return type matches bind only so that each check can read return missing(...). It never
     * returns; it throws a NullPointerException whose message holds the full resource name of id.
     */
    private static ActivityReferralDetailBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityReferralDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityReferralDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false; the root is added
        // below only when attachToParent is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_referral_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root that bind cast to LinearLayout, so callers get the concrete type without
     * casting.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
