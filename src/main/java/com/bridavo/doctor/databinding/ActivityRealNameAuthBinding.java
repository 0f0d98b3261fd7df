/*
 * Exposes the twenty-six views of the activity_real_name_auth layout as typed, final fields,
 * alongside the LinearLayout root returned by getRoot. inflate creates the tree from the layout
 * and hands the root to bind, and bind can also be given a root inflated elsewhere. bind resolves
 * every id in a fixed order and calls the private constructor only when all of them are found, so
 * an instance never carries a null view. The first missing id aborts the whole binding with a
 * NullPointerException that names it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView btnGetSmsCode;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etInputSmsCode;

  /**
   * A ConstraintLayout Group is itself a view that is found by id like the others. The field holds
   * the Group helper, not the views it lists.
   */
  @NonNull
  public final Group groupAgreeAgreement;

  @NonNull
  public final Group groupRlsb;

  @NonNull
  public final ImageView ivAuthPic;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final LinearLayout llAuthResult;

  @NonNull
  public final LinearLayout llAuthTip;

  @NonNull
  public final ScrollView scrollPersonInfo;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAuthPicTitle;

  @NonNull
  public final TextView tvDoctorIdNo;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvIdNoTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResultMsg;

  @NonNull
  public final TextView tvResultStatus;

  @NonNull
  public final TextView tvRlsb;

  @NonNull
  public final TextView tvSzqm;

  @NonNull
  public final TextView tvZjrz;

  /**
   * Typed as a plain View, so a view of any class with the id v_line_rlsb satisfies the lookup.
   */
  @NonNull
  public final View vLineRlsb;

  /**
   * All twenty-six views arrive from bind already checked for null, in the same order as the
   * lookups there.
   */
  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBottom,
      @NonNull TextView btnGetSmsCode, @NonNull CheckBox checkbox,
      @NonNull EditText etInputSmsCode, @NonNull Group groupAgreeAgreement,
      @NonNull Group groupRlsb, @NonNull ImageView ivAuthPic, @NonNull ImageView ivCardBack,
      @NonNull ImageView ivCardFront, @NonNull ImageView ivResultIcon,
      @NonNull LinearLayout llAuthResult, @NonNull LinearLayout llAuthTip,
      @NonNull ScrollView scrollPersonInfo, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvAgree, @NonNull TextView tvAuthPicTitle, @NonNull TextView tvDoctorIdNo,
      @NonNull TextView tvDoctorName, @NonNull TextView tvIdNoTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvResultMsg, @NonNull TextView tvResultStatus, @NonNull TextView tvRlsb,
      @NonNull TextView tvSzqm, @NonNull TextView tvZjrz, @NonNull View vLineRlsb) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnGetSmsCode = btnGetSmsCode;
    this.checkbox = checkbox;
    this.etInputSmsCode = etInputSmsCode;
    this.groupAgreeAgreement = groupAgreeAgreement;
    this.groupRlsb = groupRlsb;
    this.ivAuthPic = ivAuthPic;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.ivResultIcon = ivResultIcon;
    this.llAuthResult = llAuthResult;
    this.llAuthTip = llAuthTip;
    this.scrollPersonInfo = scrollPersonInfo;
    this.titleBarView = titleBarView;
    this.tvAgree = tvAgree;
    this.tvAuthPicTitle = tvAuthPicTitle;
    this.tvDoctorIdNo = tvDoctorIdNo;
    this.tvDoctorName = tvDoctorName;
    this.tvIdNoTitle = tvIdNoTitle;
    this.tvPhone = tvPhone;
    this.tvResultMsg = tvResultMsg;
    this.tvResultStatus = tvResultStatus;
    this.tvRlsb = tvRlsb;
    this.tvSzqm = tvSzqm;
    this.tvZjrz = tvZjrz;
    this.vLineRlsb = vLineRlsb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the root passed to bind, kept as a LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params for that
    // parent while still returning the layout's own root. The addView below attaches the root only
    // on request, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null, leaving id set to that lookup. For
    // example, if checkbox and tv_phone are both missing, checkbox is checked third and tv_phone
    // twentieth, so only checkbox is reported.
    missingId: {
      id = R.id.btn_bottom;
      // btn_bottom is typed as TextView, so a view under that id must be a TextView or a subclass.
      // Otherwise the generic findViewById assignment throws ClassCastException before the null
      // check.
      TextView btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_get_sms_code;
      TextView btnGetSmsCode = rootView.findViewById(id);
      if (btnGetSmsCode == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_input_sms_code;
      EditText etInputSmsCode = rootView.findViewById(id);
      if (etInputSmsCode == null) {
        break missingId;
      }

      id = R.id.group_agree_agreement;
      // Groups are checked like any other view, so a Group absent from the layout stops binding
      // just as a missing text view would.
      Group groupAgreeAgreement = rootView.findViewById(id);
      if (groupAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.group_rlsb;
      Group groupRlsb = rootView.findViewById(id);
      if (groupRlsb == null) {
        break missingId;
      }

      id = R.id.iv_auth_pic;
      ImageView ivAuthPic = rootView.findViewById(id);
      if (ivAuthPic == null) {
        break missingId;
      }

      id = R.id.iv_card_back;
      ImageView ivCardBack = rootView.findViewById(id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.iv_card_front;
      ImageView ivCardFront = rootView.findViewById(id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = rootView.findViewById(id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.ll_auth_result;
      LinearLayout llAuthResult = rootView.findViewById(id);
      if (llAuthResult == null) {
        break missingId;
      }

      id = R.id.ll_auth_tip;
      LinearLayout llAuthTip = rootView.findViewById(id);
      if (llAuthTip == null) {
        break missingId;
      }

      id = R.id.scroll_person_info;
      ScrollView scrollPersonInfo = rootView.findViewById(id);
      if (scrollPersonInfo == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      // TitleBarView is a class of this app, and the lookup succeeds only for a view of that class
      // or one of its subclasses.
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_auth_pic_title;
      TextView tvAuthPicTitle = rootView.findViewById(id);
      if (tvAuthPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_doctor_id_no;
      TextView tvDoctorIdNo = rootView.findViewById(id);
      if (tvDoctorIdNo == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_id_no_title;
      TextView tvIdNoTitle = rootView.findViewById(id);
      if (tvIdNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_result_msg;
      TextView tvResultMsg = rootView.findViewById(id);
      if (tvResultMsg == null) {
        break missingId;
      }

      id = R.id.tv_result_status;
      TextView tvResultStatus = rootView.findViewById(id);
      if (tvResultStatus == null) {
        break missingId;
      }

      id = R.id.tv_rlsb;
      TextView tvRlsb = rootView.findViewById(id);
      if (tvRlsb == null) {
        break missingId;
      }

      id = R.id.tv_szqm;
      TextView tvSzqm = rootView.findViewById(id);
      if (tvSzqm == null) {
        break missingId;
      }

      id = R.id.tv_zjrz;
      TextView tvZjrz = rootView.findViewById(id);
      if (tvZjrz == null) {
        break missingId;
      }

      id = R.id.v_line_rlsb;
      // v_line_rlsb is the last lookup, so it is reported only when every earlier view was found.
      View vLineRlsb = rootView.findViewById(id);
      if (vLineRlsb == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. The root cast then requires a
      // LinearLayout and throws ClassCastException for any other root.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, btnBottom, btnGetSmsCode,
          checkbox, etInputSmsCode, groupAgreeAgreement, groupRlsb, ivAuthPic, ivCardBack,
          ivCardFront, ivResultIcon, llAuthResult, llAuthTip, scrollPersonInfo, titleBarView,
          tvAgree, tvAuthPicTitle, tvDoctorIdNo, tvDoctorName, tvIdNoTitle, tvPhone, tvResultMsg,
          tvResultStatus, tvRlsb, tvSzqm, tvZjrz, vLineRlsb);
    }
    // getResourceName turns the saved integer into the package:id/entry form, so a missing tv_zjrz
    // is reported by a name ending in id/tv_zjrz.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
