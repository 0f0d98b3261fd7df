/*
 * Gives typed access to ten views of the layout adapter_sui_fang_patient under a LinearLayout
 * root: a FlexboxLayout, a nested LinearLayout and eight text views. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves each view once, in a fixed order, and
 * keeps them all in public final fields. Callers can then fill the layout without repeated
 * findViewById searches. If any of the ten IDs is absent, bind stops at the first one and throws a
 * NullPointerException naming it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jupin.yishibang.doctor.R;

public final class AdapterSuiFangPatientBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The type comes from the Google flexbox library. The view declared under fl_container must be a
   * FlexboxLayout, or the cast in bind throws ClassCastException.
   */
  public final FlexboxLayout flContainer;

  public final LinearLayout llTimeRemain;

  public final TextView tvDiagnosisDetail;

  public final TextView tvEndTime;

  public final TextView tvGenderAge;

  public final TextView tvLastDiagnosisTime;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvTimeRemain;

  public final TextView tvViewRecord;

  private AdapterSuiFangPatientBinding(LinearLayout rootView, FlexboxLayout flContainer,
      LinearLayout llTimeRemain, TextView tvDiagnosisDetail, TextView tvEndTime,
      TextView tvGenderAge, TextView tvLastDiagnosisTime, TextView tvName, TextView tvStatus,
      TextView tvTimeRemain, TextView tvViewRecord) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llTimeRemain = llTimeRemain;
    this.tvDiagnosisDetail = tvDiagnosisDetail;
    this.tvEndTime = tvEndTime;
    this.tvGenderAge = tvGenderAge;
    this.tvLastDiagnosisTime = tvLastDiagnosisTime;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTimeRemain = tvTimeRemain;
    this.tvViewRecord = tvViewRecord;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterSuiFangPatientBinding bind(View rootView) {
    int id;
    // Lookups run from fl_container through tv_view_record in field order and stop at the first
    // null. Only one ID is reported even if several are missing. For example, with both tv_status
    // and tv_view_record absent, the message names tv_status.
    missingId: {
      id = R.id.fl_container;
      FlexboxLayout flContainer = (FlexboxLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_remain;
      LinearLayout llTimeRemain = (LinearLayout) rootView.findViewById(id);
      if (llTimeRemain == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_detail;
      TextView tvDiagnosisDetail = (TextView) rootView.findViewById(id);
      if (tvDiagnosisDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = (TextView) rootView.findViewById(id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_last_diagnosis_time;
      TextView tvLastDiagnosisTime = (TextView) rootView.findViewById(id);
      if (tvLastDiagnosisTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_remain;
      TextView tvTimeRemain = (TextView) rootView.findViewById(id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      id = R.id.tv_view_record;
      TextView tvViewRecord = (TextView) rootView.findViewById(id);
      if (tvViewRecord == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The constructor simply stores
      // each one, so every public field of the result is non-null.
      return new AdapterSuiFangPatientBinding((LinearLayout) rootView, flContainer, llTimeRemain,
          tvDiagnosisDetail, tvEndTime, tvGenderAge, tvLastDiagnosisTime, tvName, tvStatus,
          tvTimeRemain, tvViewRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with a null parent. The layout's root layout_ attributes then produce no LayoutParams
   * until the view is added to some container.
   */
  public static AdapterSuiFangPatientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSuiFangPatientBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, so the add happens only in the explicit addView below.
    // That call requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_sui_fang_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
