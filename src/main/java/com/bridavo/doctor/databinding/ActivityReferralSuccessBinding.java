/*
 * Holds typed references to the title bar and five text views of the activity_referral_success
 * layout, rooted in a LinearLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up six ids in the order title bar, tv_pay_now, tv_scan_code_pay,
 * tv_offline_pay, tv_view_detail, tv_back_home. It builds the instance only when every one is
 * found, and otherwise throws a NullPointerException naming the first missing id.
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
 * Binding for activity_referral_success, the page after a referral is submitted.
 */
public final class ActivityReferralSuccessBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind casts the passed view to LinearLayout, so only a view tree
   * whose root is a LinearLayout can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvScanCodePay;

  @NonNull
  public final TextView tvOfflinePay;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final TextView tvBackHome;

  private ActivityReferralSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvPayNow, @NonNull TextView tvScanCodePay, @NonNull TextView tvOfflinePay, @NonNull TextView tvViewDetail, @NonNull TextView tvBackHome) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvPayNow = tvPayNow;
    this.tvScanCodePay = tvScanCodePay;
    this.tvOfflinePay = tvOfflinePay;
    this.tvViewDetail = tvViewDetail;
    this.tvBackHome = tvBackHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself is returned; with attachToParent true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_referral_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the view that was not found. For example, if
    // tv_offline_pay is absent, the first three lookups succeed, id stays at R.id.tv_offline_pay,
    // the break skips the constructor, and the exception below names that id.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = rootView.findViewById(id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_scan_code_pay;
      TextView tvScanCodePay = rootView.findViewById(id);
      if (tvScanCodePay == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay;
      TextView tvOfflinePay = rootView.findViewById(id);
      if (tvOfflinePay == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      TextView tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      // Every reference is non-null at this point, matching the @NonNull fields. The arguments
      // follow the private constructor's parameter order, which differs from no field, so a swap
      // between two TextViews would compile silently.
      return new ActivityReferralSuccessBinding((LinearLayout) rootView, titleBarView, tvPayNow, tvScanCodePay, tvOfflinePay, tvViewDetail, tvBackHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
