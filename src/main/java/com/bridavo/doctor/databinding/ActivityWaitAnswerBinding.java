/*
 * Gives typed access to the views of the activity_wait_answer layout. inflate builds the view tree
 * from that layout and then calls bind. bind looks up thirteen child views by id under the root
 * and hands them, with the root, to the private constructor. Because the constructor is private
 * and bind calls it only after every lookup returns non-null, a binding either holds all of its
 * views or is never created.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivityWaitAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoctorIcon;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvFeeTypeLabel;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountLabel;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumLabel;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientInfoLabel;

  @NonNull
  public final TextView tvWaitAnswer;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which check every view
   * first.
   */
  private ActivityWaitAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDoctorIcon, @NonNull ImageView ivHangUp, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvFeeType,
      @NonNull TextView tvFeeTypeLabel, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountLabel, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumLabel, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientInfoLabel, @NonNull TextView tvWaitAnswer) {
    this.rootView = rootView;
    this.ivDoctorIcon = ivDoctorIcon;
    this.ivHangUp = ivHangUp;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvFeeType = tvFeeType;
    this.tvFeeTypeLabel = tvFeeTypeLabel;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountLabel = tvOrderAmountLabel;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumLabel = tvOrderNumLabel;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientInfoLabel = tvPatientInfoLabel;
    this.tvWaitAnswer = tvWaitAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still supplies layout
    // params, and inflate returns the layout's own root instead of the parent, which bind can then
    // cast.
    View root = inflater.inflate(R.layout.activity_wait_answer, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitAnswerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // id is declared outside the block so it survives the break and still holds the id of the
    // lookup that just failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if the first four
      // succeed and tv_fee_type is absent, id still holds that id at the break, and the remaining
      // eight lookups never run.
      id = R.id.iv_doctor_icon;
      ImageView ivDoctorIcon = rootView.findViewById(id);
      if (ivDoctorIcon == null) {
        break missingId;
      }

      id = R.id.iv_hang_up;
      ImageView ivHangUp = rootView.findViewById(id);
      if (ivHangUp == null) {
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

      id = R.id.tv_fee_type;
      TextView tvFeeType = rootView.findViewById(id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tv_fee_type_label;
      TextView tvFeeTypeLabel = rootView.findViewById(id);
      if (tvFeeTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount_label;
      TextView tvOrderAmountLabel = rootView.findViewById(id);
      if (tvOrderAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_label;
      TextView tvOrderNumLabel = rootView.findViewById(id);
      if (tvOrderNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_info_label;
      TextView tvPatientInfoLabel = rootView.findViewById(id);
      if (tvPatientInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_wait_answer;
      TextView tvWaitAnswer = rootView.findViewById(id);
      if (tvWaitAnswer == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new ActivityWaitAnswerBinding((ConstraintLayout) rootView, ivDoctorIcon, ivHangUp,
          tvDoctorName, tvDoctorTitle, tvFeeType, tvFeeTypeLabel, tvOrderAmount, tvOrderAmountLabel,
          tvOrderNum, tvOrderNumLabel, tvPatientInfo, tvPatientInfoLabel, tvWaitAnswer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
