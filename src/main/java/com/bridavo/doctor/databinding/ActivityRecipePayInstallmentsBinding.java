/*
 * Binds activity_recipe_pay_installments: a LinearLayout root with a title bar, total and balance
 * text views, a down-payment input and a confirm text view. inflate builds the layout and gives
 * its root to bind. bind checks the five children in field order and builds the binding only when
 * all are present. The class holds references and reads or computes no amount itself.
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
 * Binding for activity_recipe_pay_installments, the instalment down payment.
 */
public final class ActivityRecipePayInstallmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * An EditText, so the down payment can be typed; this class never reads its text.
   */
  @NonNull
  public final EditText etDownPayment;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  private ActivityRecipePayInstallmentsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvTotalAmount, @NonNull EditText etDownPayment, @NonNull TextView tvBalance, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvTotalAmount = tvTotalAmount;
    this.etDownPayment = etDownPayment;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipePayInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipePayInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, as attachToRoot is false; the root is added
    // below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipe_pay_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipePayInstallmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent view and
    // later views are not searched. If tv_balance is missing, the title bar, total and
    // down-payment checks pass, and the message names tv_balance.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.et_down_payment;
      EditText etDownPayment = rootView.findViewById(id);
      if (etDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast fails with a ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityRecipePayInstallmentsBinding((LinearLayout) rootView, titleBarView, tvTotalAmount, etDownPayment, tvBalance, tvConfirm);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
