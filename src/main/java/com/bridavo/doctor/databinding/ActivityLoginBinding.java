/*
 * Turns the activity_login layout into a typed holder of seventeen named child views plus the root
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up each required id in a fixed order and builds the holder only
 * when every lookup succeeds. The first id that finds nothing ends it with a NullPointerException
 * naming that id. Fields are final and set once, so a holder never changes after it is built.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for activity_login, the password / SMS-code login page.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvPwLogin;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final View vPwType;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPwVisible;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once every
   * lookup has returned a view. The parameter order must match the argument order in bind exactly:
   * most parameters are TextView, so swapping two compiles and wires one field to the other's
   * view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull View vPlaceholder, @NonNull ImageView ivLogo, @NonNull TextView tvVersion, @NonNull TextView tvPwLogin, @NonNull TextView tvCodeLogin, @NonNull View vPwType, @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull ImageView ivPwVisible, @NonNull EditText etPhoneCode, @NonNull TextView tvGetPhoneCode, @NonNull TextView tvForgetPassword, @NonNull CheckBox checkbox, @NonNull TextView tvPrivate, @NonNull TextView btnLogin, @NonNull TextView tvRegister, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.vPlaceholder = vPlaceholder;
    this.ivLogo = ivLogo;
    this.tvVersion = tvVersion;
    this.tvPwLogin = tvPwLogin;
    this.tvCodeLogin = tvCodeLogin;
    this.vPwType = vPwType;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivPwVisible = ivPwVisible;
    this.etPhoneCode = etPhoneCode;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvForgetPassword = tvForgetPassword;
    this.checkbox = checkbox;
    this.tvPrivate = tvPrivate;
    this.btnLogin = btnLogin;
    this.tvRegister = tvRegister;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout parameters that match it, but attaching
    // is left to the next step. Passing true here would make inflate return the parent instead of
    // the layout root, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag needs a non-null parent; with null, this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a null result breaks out of the labeled block it still
    // holds the id that found nothing.
    int id;
    missingId: {
      id = R.id.v_placeholder;
      // findViewById checks rootView itself and then its descendants; if more than one view
      // carries the same id, the first one found is bound.
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_pw_login;
      TextView tvPwLogin = rootView.findViewById(id);
      if (tvPwLogin == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.v_pw_type;
      View vPwType = rootView.findViewById(id);
      if (vPwType == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_pw_visible;
      ImageView ivPwVisible = rootView.findViewById(id);
      if (ivPwVisible == null) {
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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityLoginBinding((LinearLayout) rootView, vPlaceholder, ivLogo, tvVersion, tvPwLogin, tvCodeLogin, vPwType, etMobile, etPassword, ivPwVisible, etPhoneCode, tvGetPhoneCode, tvForgetPassword, checkbox, tvPrivate, btnLogin, tvRegister, tvWxLogin);
    }
    // Example: if every view up to et_password exists but iv_pw_visible does not, id is still
    // R.id.iv_pw_visible, getResourceName gives a name of the form package:id/iv_pw_visible, and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
