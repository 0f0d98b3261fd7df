/*
 * Gives typed access to the views of the activity_withdraw_forget_password layout: three
 * EditTexts, two LinearLayout sections, a title bar and four TextViews, all under a LinearLayout
 * root. inflate builds the tree from that layout and calls bind. bind resolves ten ids in a fixed
 * order and stops at the first one that is missing. The private constructor then stores each view
 * in a public final field, so a returned binding never has a null view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityWithdrawForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputIdNumber;

  @NonNull
  public final EditText etInputRealName;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final LinearLayout llVerificationIdNumber;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerifyInfo;

  /**
   * Private, so instances exist only after bind has confirmed all ten views; arguments are stored
   * in the same order as the lookups.
   */
  private ActivityWithdrawForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputIdNumber, @NonNull EditText etInputRealName,
      @NonNull EditText etVerifyCode, @NonNull LinearLayout llVerificationCode,
      @NonNull LinearLayout llVerificationIdNumber, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvGetCode, @NonNull TextView tvNext, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvVerifyInfo) {
    this.rootView = rootView;
    this.etInputIdNumber = etInputIdNumber;
    this.etInputRealName = etInputRealName;
    this.etVerifyCode = etVerifyCode;
    this.llVerificationCode = llVerificationCode;
    this.llVerificationIdNumber = llVerificationIdNumber;
    this.titleBarView = titleBarView;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVerifyInfo = tvVerifyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root rather than the parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawForgetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // Ten lookups follow. For example, if the three EditTexts are found but ll_verification_code
    // is absent, id holds that id at the break, and the last six lookups are skipped.
    missingId: {
      id = R.id.et_input_id_number;
      EditText etInputIdNumber = rootView.findViewById(id);
      if (etInputIdNumber == null) {
        break missingId;
      }

      id = R.id.et_input_real_name;
      EditText etInputRealName = rootView.findViewById(id);
      if (etInputRealName == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      // These two containers are LinearLayouts found by id below the root, separate from the
      // LinearLayout root itself.
      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = rootView.findViewById(id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_verification_id_number;
      LinearLayout llVerificationIdNumber = rootView.findViewById(id);
      if (llVerificationIdNumber == null) {
        break missingId;
      }

      // Checked after the two sections, so a layout missing both a section and the title bar
      // reports the section.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_verify_info;
      TextView tvVerifyInfo = rootView.findViewById(id);
      if (tvVerifyInfo == null) {
        break missingId;
      }

      // Every child is non-null by this point; the only remaining failure is a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityWithdrawForgetPasswordBinding((LinearLayout) rootView, etInputIdNumber,
          etInputRealName, etVerifyCode, llVerificationCode, llVerificationIdNumber, titleBarView,
          tvGetCode, tvNext, tvPhoneNumber, tvVerifyInfo);
    }
    // getResourceName turns the failing id into its package:type/name string, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
