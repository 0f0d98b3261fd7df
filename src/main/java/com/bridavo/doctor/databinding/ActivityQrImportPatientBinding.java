/*
 * Gives typed access to the activity_qr_import_patient layout: its head icon, QR image, two linear
 * containers, title bar and four text views. inflate turns the layout into a view tree and
 * forwards the root to bind. bind looks up the nine ids one after another and builds the instance
 * only when every lookup returns a view, so no public field is ever null. A layout missing any of
 * the ids ends in a NullPointerException that names it, and a root that is not a LinearLayout ends
 * in a ClassCastException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityQrImportPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDoctorName;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvGuideTip;

  @NonNull
  public final TextView tvOrzName;

  @NonNull
  public final TextView tvTitleName;

  private ActivityQrImportPatientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadIcon, @NonNull ImageView ivQrCode, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDoctorName, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDoctorName, @NonNull TextView tvGuideTip, @NonNull TextView tvOrzName,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.llDoctorName = llDoctorName;
    this.titleBarView = titleBarView;
    this.tvDoctorName = tvDoctorName;
    this.tvGuideTip = tvGuideTip;
    this.tvOrzName = tvOrzName;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrImportPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrImportPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are generated for it, while
    // attachToRoot stays false. The optional attach happens one step later, through addView.
    View root = inflater.inflate(R.layout.activity_qr_import_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrImportPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block with id still set to that lookup's id. For example, if
    // both tv_doctor_name and tv_title_name are absent, tv_doctor_name is checked first, so it
    // alone is named in the exception.
    missingId: {
      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_doctor_name;
      LinearLayout llDoctorName = rootView.findViewById(id);
      if (llDoctorName == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      TextView tvGuideTip = rootView.findViewById(id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_orz_name;
      TextView tvOrzName = rootView.findViewById(id);
      if (tvOrzName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only once all nine views are found. The arguments follow the constructor's
      // parameter order, which matches the order of the lookups above.
      return new ActivityQrImportPatientBinding((LinearLayout) rootView, ivHeadIcon, ivQrCode,
          llContent, llDoctorName, titleBarView, tvDoctorName, tvGuideTip, tvOrzName, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
