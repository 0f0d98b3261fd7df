/*
 * Wraps the activity_login_ysb layout in a holder for its nine named child views and its
 * LinearLayout root. The inflate overloads inflate the layout detached and hand the result to
 * bind, and bind may also be called on a view inflated elsewhere. Lookups run in a fixed order,
 * and the first id that finds nothing stops bind with a NullPointerException naming it, so a
 * holder exists only when all nine views were found.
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
 * Binding for activity_login_ysb, the phone + SMS-code login.
 */
public final class ActivityLoginYsbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView btnLogin;

  /**
   * Only bind calls this private constructor. Its parameter order has to mirror bind's argument
   * list, since several neighbours share the type EditText or TextView and a swap would still
   * compile.
   */
  private ActivityLoginYsbBinding(@NonNull LinearLayout rootView, @NonNull View vPlaceholder, @NonNull ImageView ivLogo, @NonNull TextView tvVersion, @NonNull EditText etMobile, @NonNull EditText etPhoneCode, @NonNull TextView tvGetPhoneCode, @NonNull CheckBox checkbox, @NonNull TextView tvPrivate, @NonNull TextView btnLogin) {
    this.rootView = rootView;
    this.vPlaceholder = vPlaceholder;
    this.ivLogo = ivLogo;
    this.tvVersion = tvVersion;
    this.etMobile = etMobile;
    this.etPhoneCode = etPhoneCode;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.checkbox = checkbox;
    this.tvPrivate = tvPrivate;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginYsbBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the returned root has no parent, and no
    // layout parameters are built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginYsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attachToParent is honoured by the addView call below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_login_ysb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginYsbBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after an early break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.v_placeholder;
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

      // Reached only when all nine lookups returned non-null views; the root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ActivityLoginYsbBinding((LinearLayout) rootView, vPlaceholder, ivLogo, tvVersion, etMobile, etPhoneCode, tvGetPhoneCode, checkbox, tvPrivate, btnLogin);
    }
    // For example, a layout that lacks tv_get_phone_code leaves id at R.id.tv_get_phone_code, and
    // the message ends with a resource name of the form package:id/tv_get_phone_code. checkbox and
    // the views after it are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
