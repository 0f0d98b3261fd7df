/*
 * Holds typed references to the three text views of the referral-type popup layout under a
 * LinearLayout root. inflate builds the view tree and delegates to bind; bind looks up each child
 * by id in a fixed order and either returns a complete binding or throws, so every public field is
 * non-null once construction succeeds.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewBottomReferralTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJyjc;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvZy;

  private PopupViewBottomReferralTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJyjc, @NonNull TextView tvMz, @NonNull TextView tvZy) {
    this.rootView = rootView;
    this.tvJyjc = tvJyjc;
    this.tvMz = tvMz;
    this.tvZy = tvZy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewBottomReferralTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewBottomReferralTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view_bottom_referral_type, parent, false);
    // addView runs only after inflation; with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewBottomReferralTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if both tv_mz and tv_zy are absent the exception names tv_mz,
    // the earlier one.
    missingId: {
      id = R.id.tv_jyjc;
      TextView tvJyjc = rootView.findViewById(id);
      if (tvJyjc == null) {
        break missingId;
      }

      id = R.id.tv_mz;
      TextView tvMz = rootView.findViewById(id);
      if (tvMz == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = rootView.findViewById(id);
      if (tvZy == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new PopupViewBottomReferralTypeBinding((LinearLayout) rootView, tvJyjc, tvMz, tvZy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
