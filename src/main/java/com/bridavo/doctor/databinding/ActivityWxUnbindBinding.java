/*
 * Gives typed access to the views of the activity_wx_unbind layout: the et_verify_code EditText,
 * the title bar, and the TextViews tvGetCode, tvPhoneNumber and tvUnbind under a LinearLayout
 * root. inflate creates the view tree and passes its root to bind, and bind can also be called on
 * an existing root. bind resolves all five children by id in declaration order and builds the
 * binding only when each is found; otherwise it throws naming the first one missing.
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

public final class ActivityWxUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUnbind;

  private ActivityWxUnbindBinding(@NonNull LinearLayout rootView, @NonNull EditText etVerifyCode,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.titleBarView = titleBarView;
    this.tvGetCode = tvGetCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUnbind = tvUnbind;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, typed narrower than ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_wx_unbind, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxUnbindBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // missing: with both et_verify_code and tv_unbind absent, only et_verify_code is named.
      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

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

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is given a root of another
      // type.
      return new ActivityWxUnbindBinding((LinearLayout) rootView, etVerifyCode, titleBarView,
          tvGetCode, tvPhoneNumber, tvUnbind);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
