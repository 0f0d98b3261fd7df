/*
 * Binds the referral form layout activity_add_referral. bind walks twenty-three views in a fixed
 * order inside a labelled block. It either passes them all with the LinearLayout root to the
 * constructor or breaks out to report the one that was missing. inflate creates the tree from the
 * layout and hands it to bind, so a screen gets either a complete binding or an exception. The
 * fields are final and marked non-null; the screen uses them to fill, count and submit the form.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_add_referral, the referral form.
 */
public final class ActivityAddReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgAddress;

  @NonNull
  public final TextView tvOrgNameChange;

  @NonNull
  public final TextView tvSelectPatient;

  @NonNull
  public final EditText etPatientPhone;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etReasonInfo;

  @NonNull
  public final TextView tvReasonCount;

  @NonNull
  public final TextView tvReferralType;

  /**
   * Typed as LinearLayout, so the element with id cl_service must be a LinearLayout or a subclass.
   * Any other class makes the assignment in bind throw ClassCastException; the same holds for
   * flSuggestOther and flBottom as FrameLayout.
   */
  @NonNull
  public final LinearLayout clService;

  @NonNull
  public final TextView tvServiceItem;

  @NonNull
  public final TextView tvSelectSuggest;

  @NonNull
  public final FrameLayout flSuggestOther;

  @NonNull
  public final EditText etSuggestInfo;

  @NonNull
  public final TextView tvSuggestCount;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvMedicalRecordInformation;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAddReferralBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvOrgName, @NonNull TextView tvOrgAddress, @NonNull TextView tvOrgNameChange, @NonNull TextView tvSelectPatient, @NonNull EditText etPatientPhone, @NonNull EditText etAddress, @NonNull EditText etReasonInfo, @NonNull TextView tvReasonCount, @NonNull TextView tvReferralType, @NonNull LinearLayout clService, @NonNull TextView tvServiceItem, @NonNull TextView tvSelectSuggest, @NonNull FrameLayout flSuggestOther, @NonNull EditText etSuggestInfo, @NonNull TextView tvSuggestCount, @NonNull RecyclerView rvPics, @NonNull TextView tvRemarkCount, @NonNull LinearLayout linearlayout, @NonNull TextView tvMedicalRecordInformation, @NonNull FrameLayout flBottom, @NonNull TextView tvTotalPrice, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvOrgName = tvOrgName;
    this.tvOrgAddress = tvOrgAddress;
    this.tvOrgNameChange = tvOrgNameChange;
    this.tvSelectPatient = tvSelectPatient;
    this.etPatientPhone = etPatientPhone;
    this.etAddress = etAddress;
    this.etReasonInfo = etReasonInfo;
    this.tvReasonCount = tvReasonCount;
    this.tvReferralType = tvReferralType;
    this.clService = clService;
    this.tvServiceItem = tvServiceItem;
    this.tvSelectSuggest = tvSelectSuggest;
    this.flSuggestOther = flSuggestOther;
    this.etSuggestInfo = etSuggestInfo;
    this.tvSuggestCount = tvSuggestCount;
    this.rvPics = rvPics;
    this.tvRemarkCount = tvRemarkCount;
    this.linearlayout = linearlayout;
    this.tvMedicalRecordInformation = tvMedicalRecordInformation;
    this.flBottom = flBottom;
    this.tvTotalPrice = tvTotalPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce layout params that match it. Attachment
    // happens through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReferralBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found. It is declared outside the labelled block so the code after the block can
    // still read it.
    int id;
    // Each lookup breaks out of this labelled block on null, skipping all later lookups, and the
    // block's return runs only when all twenty-three succeed. Example: if tv_reason_count is
    // absent, lookups stop at the ninth view with id set to R.id.tv_reason_count, and the lines
    // after the block turn that into the exception message.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_org_address;
      TextView tvOrgAddress = rootView.findViewById(id);
      if (tvOrgAddress == null) {
        break missingId;
      }

      id = R.id.tv_org_name_change;
      TextView tvOrgNameChange = rootView.findViewById(id);
      if (tvOrgNameChange == null) {
        break missingId;
      }

      id = R.id.tv_select_patient;
      TextView tvSelectPatient = rootView.findViewById(id);
      if (tvSelectPatient == null) {
        break missingId;
      }

      id = R.id.et_patient_phone;
      EditText etPatientPhone = rootView.findViewById(id);
      if (etPatientPhone == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_reason_info;
      EditText etReasonInfo = rootView.findViewById(id);
      if (etReasonInfo == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      TextView tvReasonCount = rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_referral_type;
      TextView tvReferralType = rootView.findViewById(id);
      if (tvReferralType == null) {
        break missingId;
      }

      id = R.id.cl_service;
      LinearLayout clService = rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.tv_service_item;
      TextView tvServiceItem = rootView.findViewById(id);
      if (tvServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_select_suggest;
      TextView tvSelectSuggest = rootView.findViewById(id);
      if (tvSelectSuggest == null) {
        break missingId;
      }

      id = R.id.fl_suggest_other;
      FrameLayout flSuggestOther = rootView.findViewById(id);
      if (flSuggestOther == null) {
        break missingId;
      }

      id = R.id.et_suggest_info;
      EditText etSuggestInfo = rootView.findViewById(id);
      if (etSuggestInfo == null) {
        break missingId;
      }

      id = R.id.tv_suggest_count;
      TextView tvSuggestCount = rootView.findViewById(id);
      if (tvSuggestCount == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = rootView.findViewById(id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tv_medical_record_information;
      TextView tvMedicalRecordInformation = rootView.findViewById(id);
      if (tvMedicalRecordInformation == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reaching this line means every local is non-null. The cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityAddReferralBinding((LinearLayout) rootView, titleBarView, tvOrgName, tvOrgAddress, tvOrgNameChange, tvSelectPatient, etPatientPhone, etAddress, etReasonInfo, tvReasonCount, tvReferralType, clService, tvServiceItem, tvSelectSuggest, flSuggestOther, etSuggestInfo, tvSuggestCount, rvPics, tvRemarkCount, linearlayout, tvMedicalRecordInformation, flBottom, tvTotalPrice, tvSubmit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. The message
    // therefore identifies the missing view readably instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
