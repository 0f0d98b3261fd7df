/*
 * Gives typed access to the views of the activity_withdraw layout: an amount EditText, a title bar
 * and four TextViews under a ConstraintLayout root. inflate creates the tree from that layout and
 * calls bind. bind walks six ids in a fixed order and builds the binding only when all are
 * present, so each public field is non-null for the binding's lifetime.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six view fields are public and final: callers read them directly, but cannot swap them
   * after construction.
   */
  @NonNull
  public final EditText etWithdrawAmount;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAllAmount;

  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etWithdrawAmount, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvAccountName, @NonNull TextView tvUnbind, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawAllAmount) {
    this.rootView = rootView;
    this.etWithdrawAmount = etWithdrawAmount;
    this.titleBarView = titleBarView;
    this.tvAccountName = tvAccountName;
    this.tvUnbind = tvUnbind;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAllAmount = tvWithdrawAllAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // The order here decides which id is reported. If both tv_unbind and tv_withdraw are absent,
    // the break happens at tv_unbind, and tv_withdraw is never looked up.
    missingId: {
      id = R.id.et_withdraw_amount;
      EditText etWithdrawAmount = rootView.findViewById(id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all_amount;
      TextView tvWithdrawAllAmount = rootView.findViewById(id);
      if (tvWithdrawAllAmount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException
      // despite all six children being found.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, etWithdrawAmount, titleBarView,
          tvAccountName, tvUnbind, tvWithdraw, tvWithdrawAllAmount);
    }
    // Only a break reaches this line, and id then holds the failing lookup's id, expanded into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
