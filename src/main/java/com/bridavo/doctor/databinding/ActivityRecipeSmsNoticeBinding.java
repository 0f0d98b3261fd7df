/*
 * Binds activity_recipe_sms_notice: a LinearLayout root with a title bar, a tip, a phone input, a
 * send text view and a RecyclerView. bind looks up the five children in order and either builds
 * the binding or throws naming the first absent id. inflate only builds the layout and hands its
 * root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_recipe_sms_notice, the SMS to the patient and its send log.
 */
public final class ActivityRecipeSmsNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTip;

  /**
   * A phone-number input whose text this class neither reads nor checks.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final RecyclerView rvLog;

  private ActivityRecipeSmsNoticeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvTip, @NonNull EditText etPhone, @NonNull TextView tvSend, @NonNull RecyclerView rvLog) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvTip = tvTip;
    this.etPhone = etPhone;
    this.tvSend = tvSend;
    this.rvLog = rvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeSmsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeSmsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, but the root is attached only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recipe_sms_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeSmsNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the view that was absent. If
    // et_phone is missing, the title bar and tip lookups have passed, the message names et_phone,
    // and tv_send and rv_log are skipped.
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

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.rv_log;
      RecyclerView rvLog = rootView.findViewById(id);
      if (rvLog == null) {
        break missingId;
      }

      // Every child was found; the cast fails with a ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityRecipeSmsNoticeBinding((LinearLayout) rootView, titleBarView, tvTip, etPhone, tvSend, rvLog);
    }
    // Resolves the int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
