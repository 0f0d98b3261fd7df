/*
 * Binds layout_emr_root, a ConstraintLayout header with patient details, a VIP icon, first and
 * repeat visit radio buttons, fee type, a department text with its group, and several action
 * texts. bind walks fifteen required ids in a fixed order inside a labeled block. It returns an
 * instance only when every lookup succeeds; otherwise it throws, naming the first id it did not
 * find. Unlike the LinearLayout-rooted bindings around it, this one casts its root to
 * ConstraintLayout, so getRoot returns that type. Both inflate overloads inflate without
 * attaching, attach only on request, and then call bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for layout_emr_root, the patient and visit header of the prescription form.
 */
public final class LayoutEmrRootBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the layout's root. bind casts the passed view to this type,
   * so binding a view of another class fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final TextView tvPatientPhoneNum;

  @NonNull
  public final TextView tvPatientIdNo;

  @NonNull
  public final RadioButton rbFirstVisit;

  @NonNull
  public final RadioButton rbAgainVisit;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvDept;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn widget: changing its visibility
   * changes the views the layout lists in it. It still has an id, so bind finds it like any child.
   */
  @NonNull
  public final Group groupDept;

  @NonNull
  public final TextView tvWriteInquiry;

  @NonNull
  public final TextView tvInquiryReport;

  @NonNull
  public final TextView tvPastEmr;

  @NonNull
  public final TextView tvMhsRecord;

  @NonNull
  public final TextView tvInsuranceInfo;

  @NonNull
  public final TextView tvConsultation;

  /**
   * Private; only bind creates instances, each time with fifteen views already checked for null.
   */
  private LayoutEmrRootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPatientInfo, @NonNull ImageView ivIsVip, @NonNull TextView tvPatientPhoneNum, @NonNull TextView tvPatientIdNo, @NonNull RadioButton rbFirstVisit, @NonNull RadioButton rbAgainVisit, @NonNull TextView tvFeeType, @NonNull TextView tvDept, @NonNull Group groupDept, @NonNull TextView tvWriteInquiry, @NonNull TextView tvInquiryReport, @NonNull TextView tvPastEmr, @NonNull TextView tvMhsRecord, @NonNull TextView tvInsuranceInfo, @NonNull TextView tvConsultation) {
    this.rootView = rootView;
    this.tvPatientInfo = tvPatientInfo;
    this.ivIsVip = ivIsVip;
    this.tvPatientPhoneNum = tvPatientPhoneNum;
    this.tvPatientIdNo = tvPatientIdNo;
    this.rbFirstVisit = rbFirstVisit;
    this.rbAgainVisit = rbAgainVisit;
    this.tvFeeType = tvFeeType;
    this.tvDept = tvDept;
    this.groupDept = groupDept;
    this.tvWriteInquiry = tvWriteInquiry;
    this.tvInquiryReport = tvInquiryReport;
    this.tvPastEmr = tvPastEmr;
    this.tvMhsRecord = tvMhsRecord;
    this.tvInsuranceInfo = tvInsuranceInfo;
    this.tvConsultation = tvConsultation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmrRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmrRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the root detached while bind runs; a non-null parent still supplies
    // layout parameters. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_emr_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmrRootBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id and then looks it up; a null result breaks out with that id still
    // set. If tv_dept and group_dept are both absent, tv_dept is reported, since it comes first.
    missingId: {
      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = rootView.findViewById(id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone_num;
      TextView tvPatientPhoneNum = rootView.findViewById(id);
      if (tvPatientPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_patient_id_no;
      TextView tvPatientIdNo = rootView.findViewById(id);
      if (tvPatientIdNo == null) {
        break missingId;
      }

      id = R.id.rb_first_visit;
      RadioButton rbFirstVisit = rootView.findViewById(id);
      if (rbFirstVisit == null) {
        break missingId;
      }

      id = R.id.rb_again_visit;
      RadioButton rbAgainVisit = rootView.findViewById(id);
      if (rbAgainVisit == null) {
        break missingId;
      }

      id = R.id.tv_fee_type;
      TextView tvFeeType = rootView.findViewById(id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      // group_dept is required like the visible children, so a layout without it fails here even
      // if tv_dept exists.
      id = R.id.group_dept;
      Group groupDept = rootView.findViewById(id);
      if (groupDept == null) {
        break missingId;
      }

      id = R.id.tv_write_inquiry;
      TextView tvWriteInquiry = rootView.findViewById(id);
      if (tvWriteInquiry == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_report;
      TextView tvInquiryReport = rootView.findViewById(id);
      if (tvInquiryReport == null) {
        break missingId;
      }

      id = R.id.tv_past_emr;
      TextView tvPastEmr = rootView.findViewById(id);
      if (tvPastEmr == null) {
        break missingId;
      }

      id = R.id.tv_mhs_record;
      TextView tvMhsRecord = rootView.findViewById(id);
      if (tvMhsRecord == null) {
        break missingId;
      }

      id = R.id.tv_insurance_info;
      TextView tvInsuranceInfo = rootView.findViewById(id);
      if (tvInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.tv_consultation;
      TextView tvConsultation = rootView.findViewById(id);
      if (tvConsultation == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed, and then needs the root to be a
      // ConstraintLayout.
      return new LayoutEmrRootBinding((ConstraintLayout) rootView, tvPatientInfo, ivIsVip, tvPatientPhoneNum, tvPatientIdNo, rbFirstVisit, rbAgainVisit, tvFeeType, tvDept, groupDept, tvWriteInquiry, tvInquiryReport, tvPastEmr, tvMhsRecord, tvInsuranceInfo, tvConsultation);
    }
    // Reached only through a break; getResourceName gives the id's package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
