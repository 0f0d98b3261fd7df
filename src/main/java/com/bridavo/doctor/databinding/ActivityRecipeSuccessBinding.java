/*
 * Binds activity_recipe_success: a LinearLayout root with a title bar, a tip and eight action text
 * views, among them patient QR pay, patient SMS pay, offline pay and back home. bind checks the
 * ten children in field order, and the first absent one stops it with an exception naming that id.
 * inflate builds the layout and defers to bind, so both paths run the same checks. The binding
 * sets no listeners and no text; it only hands out the references.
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
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_recipe_success, the page after a prescription is submitted for the patient to pay.
 */
public final class ActivityRecipeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Tip text view, separate from the eight action views that follow.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvPatientQrPay;

  @NonNull
  public final TextView tvPatientSmsPay;

  @NonNull
  public final TextView tvOfflinePay;

  @NonNull
  public final TextView tvContinueRecipe;

  @NonNull
  public final TextView tvCancelRecipe;

  @NonNull
  public final TextView tvCheckRecipe;

  @NonNull
  public final TextView tvContinueAsk;

  @NonNull
  public final TextView tvBackHome;

  /**
   * Called only by bind, with the root and the ten children it found.
   */
  private ActivityRecipeSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvTip, @NonNull TextView tvPatientQrPay, @NonNull TextView tvPatientSmsPay, @NonNull TextView tvOfflinePay, @NonNull TextView tvContinueRecipe, @NonNull TextView tvCancelRecipe, @NonNull TextView tvCheckRecipe, @NonNull TextView tvContinueAsk, @NonNull TextView tvBackHome) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvTip = tvTip;
    this.tvPatientQrPay = tvPatientQrPay;
    this.tvPatientSmsPay = tvPatientSmsPay;
    this.tvOfflinePay = tvOfflinePay;
    this.tvContinueRecipe = tvContinueRecipe;
    this.tvCancelRecipe = tvCancelRecipe;
    this.tvCheckRecipe = tvCheckRecipe;
    this.tvContinueAsk = tvContinueAsk;
    this.tvBackHome = tvBackHome;
  }

  /**
   * Returns the root passed to bind; from inflate, it is the inflated layout, attached to a parent
   * only when that was requested.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params; attachToRoot stays
    // false, so attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipe_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it on the view that was absent, and a
    // single throw below serves all ten lookups. If tv_check_recipe is absent, seven lookups have
    // passed, id is R.id.tv_check_recipe, and tv_continue_ask and tv_back_home are skipped.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The QR, SMS and offline pay views are separate lookups; any one of them missing ends bind.
      id = R.id.tv_patient_qr_pay;
      TextView tvPatientQrPay = rootView.findViewById(id);
      if (tvPatientQrPay == null) {
        break missingId;
      }

      id = R.id.tv_patient_sms_pay;
      TextView tvPatientSmsPay = rootView.findViewById(id);
      if (tvPatientSmsPay == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay;
      TextView tvOfflinePay = rootView.findViewById(id);
      if (tvOfflinePay == null) {
        break missingId;
      }

      id = R.id.tv_continue_recipe;
      TextView tvContinueRecipe = rootView.findViewById(id);
      if (tvContinueRecipe == null) {
        break missingId;
      }

      id = R.id.tv_cancel_recipe;
      TextView tvCancelRecipe = rootView.findViewById(id);
      if (tvCancelRecipe == null) {
        break missingId;
      }

      id = R.id.tv_check_recipe;
      TextView tvCheckRecipe = rootView.findViewById(id);
      if (tvCheckRecipe == null) {
        break missingId;
      }

      id = R.id.tv_continue_ask;
      TextView tvContinueAsk = rootView.findViewById(id);
      if (tvContinueAsk == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      // Reached only with all ten children found; the cast fails with a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRecipeSuccessBinding((LinearLayout) rootView, titleBarView, tvTip, tvPatientQrPay, tvPatientSmsPay, tvOfflinePay, tvContinueRecipe, tvCancelRecipe, tvCheckRecipe, tvContinueAsk, tvBackHome);
    }
    // getResourceName maps the id to its full resource name, so the exception names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
