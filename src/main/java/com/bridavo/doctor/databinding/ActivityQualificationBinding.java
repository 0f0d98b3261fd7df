/*
 * Holds typed references to the views of the activity_qualification layout: two text inputs, a
 * bottom frame, nine image views, a nested scroll view, a container, two text views and two plain
 * views. A caller gets an instance either from inflate, which builds the tree and forwards its
 * root, or from bind applied to a root it already has. bind walks the eighteen ids in a fixed
 * sequence and calls the private constructor only after all of them resolve. Every public field is
 * therefore non-null and final for the life of the instance, and the root view is reachable only
 * through getRoot.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivityQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivCertFile1;

  @NonNull
  public final ImageView ivCertFile2;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivDrugPrepare;

  @NonNull
  public final ImageView ivPracFile1;

  @NonNull
  public final ImageView ivPracFile2;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivTitleFile1;

  @NonNull
  public final ImageView ivTitleFile2;

  @NonNull
  public final LinearLayout llLayoutQualification;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvDoctorTitle;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View vFist;

  @NonNull
  public final View vSecond;

  /**
   * Private, so the only way to get an instance is through bind, which supplies a non-null view
   * for every parameter.
   */
  private ActivityQualificationBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdNo,
      @NonNull EditText etName, @NonNull FrameLayout flBottom, @NonNull ImageView ivCertFile1,
      @NonNull ImageView ivCertFile2, @NonNull ImageView ivComplete,
      @NonNull ImageView ivDrugPrepare, @NonNull ImageView ivPracFile1,
      @NonNull ImageView ivPracFile2, @NonNull ImageView ivSubmit, @NonNull ImageView ivTitleFile1,
      @NonNull ImageView ivTitleFile2, @NonNull LinearLayout llLayoutQualification,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvActionBtn,
      @NonNull TextView tvDoctorTitle, @NonNull View vFist, @NonNull View vSecond) {
    this.rootView = rootView;
    this.etIdNo = etIdNo;
    this.etName = etName;
    this.flBottom = flBottom;
    this.ivCertFile1 = ivCertFile1;
    this.ivCertFile2 = ivCertFile2;
    this.ivComplete = ivComplete;
    this.ivDrugPrepare = ivDrugPrepare;
    this.ivPracFile1 = ivPracFile1;
    this.ivPracFile2 = ivPracFile2;
    this.ivSubmit = ivSubmit;
    this.ivTitleFile1 = ivTitleFile1;
    this.ivTitleFile2 = ivTitleFile2;
    this.llLayoutQualification = llLayoutQualification;
    this.scrollView = scrollView;
    this.tvActionBtn = tvActionBtn;
    this.tvDoctorTitle = tvDoctorTitle;
    this.vFist = vFist;
    this.vSecond = vSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, narrowed to LinearLayout, which bind's cast
    // guarantees.
    return rootView;
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root comes back unattached and with no layout
    // params specific to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that LayoutInflater returns the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left at the first lookup that returns null, with id naming that lookup. For
    // example, if iv_cert_file_2 and v_second are both absent, iv_cert_file_2 comes earlier and is
    // the one reported.
    missingId: {
      id = R.id.et_id_no;
      // findViewById is generic, so this assignment casts the view it finds. A view under this id
      // whose class is not EditText throws ClassCastException here, before the null check runs.
      EditText etIdNo = rootView.findViewById(id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_cert_file_1;
      ImageView ivCertFile1 = rootView.findViewById(id);
      if (ivCertFile1 == null) {
        break missingId;
      }

      id = R.id.iv_cert_file_2;
      ImageView ivCertFile2 = rootView.findViewById(id);
      if (ivCertFile2 == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_drug_prepare;
      ImageView ivDrugPrepare = rootView.findViewById(id);
      if (ivDrugPrepare == null) {
        break missingId;
      }

      id = R.id.iv_prac_file_1;
      ImageView ivPracFile1 = rootView.findViewById(id);
      if (ivPracFile1 == null) {
        break missingId;
      }

      id = R.id.iv_prac_file_2;
      ImageView ivPracFile2 = rootView.findViewById(id);
      if (ivPracFile2 == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_title_file_1;
      ImageView ivTitleFile1 = rootView.findViewById(id);
      if (ivTitleFile1 == null) {
        break missingId;
      }

      id = R.id.iv_title_file_2;
      ImageView ivTitleFile2 = rootView.findViewById(id);
      if (ivTitleFile2 == null) {
        break missingId;
      }

      id = R.id.ll_layout_qualification;
      LinearLayout llLayoutQualification = rootView.findViewById(id);
      if (llLayoutQualification == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_action_btn;
      TextView tvActionBtn = rootView.findViewById(id);
      if (tvActionBtn == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.v_fist;
      View vFist = rootView.findViewById(id);
      if (vFist == null) {
        break missingId;
      }

      id = R.id.v_second;
      View vSecond = rootView.findViewById(id);
      if (vSecond == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. If the layout reuses an id, the field holds
      // whichever matching view findViewById returned, and the root cast still requires a
      // LinearLayout.
      return new ActivityQualificationBinding((LinearLayout) rootView, etIdNo, etName, flBottom,
          ivCertFile1, ivCertFile2, ivComplete, ivDrugPrepare, ivPracFile1, ivPracFile2, ivSubmit,
          ivTitleFile1, ivTitleFile2, llLayoutQualification, scrollView, tvActionBtn, tvDoctorTitle,
          vFist, vSecond);
    }
    // getResourceName returns the full package:type/entry form, so a missing iv_submit is reported
    // by a name ending in id/iv_submit rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
