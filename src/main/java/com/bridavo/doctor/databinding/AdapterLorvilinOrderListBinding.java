/*
 * Gives typed, final references to the 23 views of one adapter_lorvilin_order_list layout,
 * including two ConstraintLayout Group helpers and a LinearLayoutCompat. The inflate overloads
 * create the layout and pass its root to bind. bind checks every id in alphabetical order and
 * stops at the first one not found. Only when all lookups succeed is the root cast to
 * ConstraintLayout and the binding constructed, so a caller gets either every view or an
 * exception.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for R.layout.adapter_lorvilin_order_list. The root must be a ConstraintLayout containing
 * all 23 child views below, or bind fails.
 */
public final class AdapterLorvilinOrderListBinding implements ViewBinding {
  /**
   * The inflated root. It is exposed only through getRoot, since no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper whose visibility is applied to the views it references.
   * bind only requires that a view with this id exists, not which views it references.
   */
  @NonNull
  public final Group groupBtn;

  @NonNull
  public final Group groupReceiveTime;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as LinearLayoutCompat, so the view with id ll_btn must be that class or a subclass. The
   * generic findViewById result is cast on assignment, and a wrong type surfaces there as
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumLabel;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeLabel;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOrgLabel;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientInfoLabel;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvReceiveTimeLabel;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvStatusLabel;

  /**
   * Plain View, so a widget of any type with id v_bottom_line is accepted without a cast failure.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  /**
   * Private so instances come only from bind. Each argument is stored unchanged in the field of
   * the same name.
   */
  private AdapterLorvilinOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBtn, @NonNull Group groupReceiveTime, @NonNull ImageView ivAvatar,
      @NonNull LinearLayoutCompat llBtn, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumLabel,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeLabel, @NonNull TextView tvOrg, @NonNull TextView tvOrgLabel,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientInfoLabel, @NonNull TextView tvPay,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvReceiveTimeLabel,
      @NonNull TextView tvRemainingTime, @NonNull TextView tvStatusLabel,
      @NonNull View vBottomLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.groupBtn = groupBtn;
    this.groupReceiveTime = groupReceiveTime;
    this.ivAvatar = ivAvatar;
    this.llBtn = llBtn;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumLabel = tvOrderNumLabel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeLabel = tvOrderTimeLabel;
    this.tvOrg = tvOrg;
    this.tvOrgLabel = tvOrgLabel;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientInfoLabel = tvPatientInfoLabel;
    this.tvPay = tvPay;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReceiveTimeLabel = tvReceiveTimeLabel;
    this.tvRemainingTime = tvRemainingTime;
    this.tvStatusLabel = tvStatusLabel;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers can use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to generate layout params from. The root's
   * layout_ attributes are therefore not applied, and the view is returned detached.
   */
  @NonNull
  public static AdapterLorvilinOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLorvilinOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand afterwards, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_lorvilin_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from adapter_lorvilin_order_list, whether by inflate or by the
   * caller. Any other layout fails unless it contains all 23 ids and has a ConstraintLayout root.
   */
  @NonNull
  public static AdapterLorvilinOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it names the view that was not
      // found. Definite assignment holds because this first assignment precedes every break.
      id = R.id.group_btn;
      Group groupBtn = rootView.findViewById(id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.group_receive_time;
      Group groupReceiveTime = rootView.findViewById(id);
      if (groupReceiveTime == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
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

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_label;
      TextView tvOrderTimeLabel = rootView.findViewById(id);
      if (tvOrderTimeLabel == null) {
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

      id = R.id.tv_patient_info_label;
      TextView tvPatientInfoLabel = rootView.findViewById(id);
      if (tvPatientInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = rootView.findViewById(id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_time_label;
      TextView tvReceiveTimeLabel = rootView.findViewById(id);
      if (tvReceiveTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = rootView.findViewById(id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // The cast happens only here, after all 23 lookups. A root of the wrong type that has every
      // id throws ClassCastException, while one missing an id reports that id first.
      return new AdapterLorvilinOrderListBinding((ConstraintLayout) rootView, groupBtn,
          groupReceiveTime, ivAvatar, llBtn, tvCancelOrder, tvDoctorName, tvDoctorTitle, tvOrderNum,
          tvOrderNumLabel, tvOrderStatus, tvOrderTime, tvOrderTimeLabel, tvOrg, tvOrgLabel,
          tvPatientInfo, tvPatientInfoLabel, tvPay, tvReceiveTime, tvReceiveTimeLabel,
          tvRemainingTime, tvStatusLabel, vBottomLine, vTopLine);
    }
    // For example, if both tv_pay and v_top_line are absent, the message names tv_pay, because it
    // is checked earlier and the break skips all later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
