/*
 * Binds the password recovery screen: a title bar, phone and SMS code inputs, the get-code
 * TextView, the new password input and a confirm TextView. inflate builds the layout and hands the
 * root to bind. bind resolves the six IDs in order inside a labeled block, and the first miss
 * breaks out to a throw naming that ID. Only when all six are found is the binding built, with the
 * root cast to LinearLayout.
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

/**
 * Binding for activity_find_password: phone, SMS code and the new login password.
 */
public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final EditText etPassword;

  /**
   * Typed as TextView despite its btn_ prefix, so the layout element only has to be a TextView or
   * a subclass such as Button.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etMobile, @NonNull EditText etPhoneCode, @NonNull TextView tvGetPhoneCode, @NonNull EditText etPassword, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etMobile = etMobile;
    this.etPhoneCode = etPhoneCode;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.etPassword = etPassword;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still set to the missing ID, which the throw below
    // then names.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_code;
      TextView tvGetPhoneCode = rootView.findViewById(id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, titleBarView, etMobile, etPhoneCode, tvGetPhoneCode, etPassword, btnConfirm);
    }
    // getResourceName gives the entry name of the form package:id/entry, so the message names the
    // layout element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
