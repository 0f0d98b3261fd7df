/*
 * Gives typed, final references to the views inside one adapter_lorvilin_bespeak_list_item layout.
 * Either inflate overload inflates the layout and passes its root to bind. bind can also be called
 * directly on a root that was inflated elsewhere. bind looks up every required id in a fixed
 * alphabetical order and builds the binding only when all of them are found; otherwise it throws
 * with the first missing id. Once built, an instance never changes which views it points to.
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

/**
 * Binding for R.layout.adapter_lorvilin_bespeak_list_item. The root must be a ConstraintLayout
 * containing the ten child views looked up in bind.
 */
public final class AdapterLorvilinBespeakListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same root object here and also to clItemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: it is the root view itself, cast once in bind, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAppointAddress;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvGoodat;

  @NonNull
  public final TextView tvOrgDept;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainingNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  /**
   * Private so an instance can only come from bind, after every view has been found non-null.
   */
  private AdapterLorvilinBespeakListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivAvatar,
      @NonNull TextView tvAppointAddress, @NonNull TextView tvAppointTime,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle, @NonNull TextView tvGoodat,
      @NonNull TextView tvOrgDept, @NonNull TextView tvPrice, @NonNull TextView tvRemainingNum,
      @NonNull TextView tvStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivAvatar = ivAvatar;
    this.tvAppointAddress = tvAppointAddress;
    this.tvAppointTime = tvAppointTime;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvGoodat = tvGoodat;
    this.tvOrgDept = tvOrgDept;
    this.tvPrice = tvPrice;
    this.tvRemainingNum = tvRemainingNum;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLorvilinBespeakListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout params for
   * the root, then adds the root itself when asked. Passing a null parent with attachToParent true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static AdapterLorvilinBespeakListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_lorvilin_bespeak_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLorvilinBespeakListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of reporting a missing id.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      // findViewById matches the root itself or any descendant, so a view with this id may sit at
      // any depth under the root.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_appoint_address;
      TextView tvAppointAddress = rootView.findViewById(id);
      if (tvAppointAddress == null) {
        break missingId;
      }

      id = R.id.tv_appoint_time;
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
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

      id = R.id.tv_goodat;
      TextView tvGoodat = rootView.findViewById(id);
      if (tvGoodat == null) {
        break missingId;
      }

      id = R.id.tv_org_dept;
      TextView tvOrgDept = rootView.findViewById(id);
      if (tvOrgDept == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remaining_num;
      TextView tvRemainingNum = rootView.findViewById(id);
      if (tvRemainingNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new AdapterLorvilinBespeakListItemBinding((ConstraintLayout) rootView, clItemRoot,
          ivAvatar, tvAppointAddress, tvAppointTime, tvDoctorName, tvDoctorTitle, tvGoodat,
          tvOrgDept, tvPrice, tvRemainingNum, tvStatus, vLine);
    }
    // id still holds the last id tried. If tv_price is absent, the message names tv_price after
    // the seven lookups before it have succeeded. getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
