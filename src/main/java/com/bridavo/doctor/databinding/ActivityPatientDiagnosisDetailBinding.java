/*
 * Collects the twenty-four views of the inquiry-order detail layout: status texts, patient and
 * order fields, the pay and refund blocks, and the action texts. bind scans a fixed id list and
 * throws before any object is built if one view is absent. Only then does the private constructor
 * look each id up again and store the result. Because bind has already shown that every id
 * resolves in that same tree, the stored fields are not null. inflate creates the tree and passes
 * its root through bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.common.TitleBarView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for activity_patient_diagnosis_detail: an inquiry order's detail and the way to its chat.
 */
public final class ActivityPatientDiagnosisDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;
    public final TextView tvTopStatus;
    public final TextView tvStatusDetail;
    public final TextView tvPatientGenderAge;
    public final TextView tvOrderType;
    public final TextView tvBelongOrg;
    public final TextView tvVisitTime;
    public final TextView tvPrice;
    public final TextView tvOrderNum;
    public final TextView tvCopyOrder;
    /**
     * The payment and refund rows are grouped under these LinearLayouts, so a caller can change
     * the visibility of a whole block through one reference.
     */
    public final LinearLayout llOrderInfo;
    public final TextView tvPayType;
    public final TextView tvPayTime;
    public final TextView tvPayNum;
    public final LinearLayout llRefundInfo;
    public final TextView tvRefundDesc;
    public final TextView tvRefundPrice;
    public final TextView tvRefundNo;
    public final TextView tvRefundApplyTimeTitle;
    public final TextView tvRefundApplyTime;
    public final TextView tvCheckRecipe;
    public final TextView tvCheckDoctorAdvice;
    public final TextView tvViewEvaluate;
    public final TextView tvOrderStatus;

    /**
     * Each lookup repeats one that bind made. The constructor does no null checks of its own, so
     * it must only be reached through bind.
     */
    private ActivityPatientDiagnosisDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBarView = rootView.findViewById(R.id.title_bar_view);
        this.tvTopStatus = rootView.findViewById(R.id.tv_top_status);
        this.tvStatusDetail = rootView.findViewById(R.id.tv_status_detail);
        this.tvPatientGenderAge = rootView.findViewById(R.id.tv_patient_gender_age);
        this.tvOrderType = rootView.findViewById(R.id.tv_order_type);
        this.tvBelongOrg = rootView.findViewById(R.id.tv_belong_org);
        this.tvVisitTime = rootView.findViewById(R.id.tv_visit_time);
        this.tvPrice = rootView.findViewById(R.id.tv_price);
        this.tvOrderNum = rootView.findViewById(R.id.tv_order_num);
        this.tvCopyOrder = rootView.findViewById(R.id.tv_copy_order);
        this.llOrderInfo = rootView.findViewById(R.id.ll_order_info);
        this.tvPayType = rootView.findViewById(R.id.tv_pay_type);
        this.tvPayTime = rootView.findViewById(R.id.tv_pay_time);
        this.tvPayNum = rootView.findViewById(R.id.tv_pay_num);
        this.llRefundInfo = rootView.findViewById(R.id.ll_refund_info);
        this.tvRefundDesc = rootView.findViewById(R.id.tv_refund_desc);
        this.tvRefundPrice = rootView.findViewById(R.id.tv_refund_price);
        this.tvRefundNo = rootView.findViewById(R.id.tv_refund_no);
        this.tvRefundApplyTimeTitle = rootView.findViewById(R.id.tv_refund_apply_time_title);
        this.tvRefundApplyTime = rootView.findViewById(R.id.tv_refund_apply_time);
        this.tvCheckRecipe = rootView.findViewById(R.id.tv_check_recipe);
        this.tvCheckDoctorAdvice = rootView.findViewById(R.id.tv_check_doctor_advice);
        this.tvViewEvaluate = rootView.findViewById(R.id.tv_view_evaluate);
        this.tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
    }

    /** Every view must be in the tree; the first one missing is named in the exception. */
    public static ActivityPatientDiagnosisDetailBinding bind(View view) {
        // Adding a view means adding its id here as well as a field and a constructor lookup. An
        // id left out of this array goes unchecked, and its field could then be null.
        int[] ids = {R.id.title_bar_view, R.id.tv_top_status, R.id.tv_status_detail, R.id.tv_patient_gender_age, R.id.tv_order_type, R.id.tv_belong_org, R.id.tv_visit_time, R.id.tv_price, R.id.tv_order_num, R.id.tv_copy_order, R.id.ll_order_info, R.id.tv_pay_type, R.id.tv_pay_time, R.id.tv_pay_num, R.id.ll_refund_info, R.id.tv_refund_desc, R.id.tv_refund_price, R.id.tv_refund_no, R.id.tv_refund_apply_time_title, R.id.tv_refund_apply_time, R.id.tv_check_recipe, R.id.tv_check_doctor_advice, R.id.tv_view_evaluate, R.id.tv_order_status};
        // Ids are checked in array order, so with both tv_price and tv_pay_num missing, the
        // exception names tv_price.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // getResourceName gives the package-qualified form, ending for example in
                // :id/tv_price, so the message identifies the view by its layout id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The root itself must be a LinearLayout. Otherwise the cast throws ClassCastException,
        // after all child checks have passed.
        return new ActivityPatientDiagnosisDetailBinding((LinearLayout) view);
    }

    public static ActivityPatientDiagnosisDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPatientDiagnosisDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated root, and viewGroup only
        // supplies LayoutParams. viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_patient_diagnosis_detail, viewGroup, false);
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
