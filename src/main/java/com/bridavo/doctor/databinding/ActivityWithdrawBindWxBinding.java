/*
 * Gives typed access to the activity_withdraw_bind_wx layout: a title bar and a single TextView
 * under a LinearLayout root. inflate builds the tree detached, attaches it only on request, and
 * passes it to bind, which checks both ids in order before constructing the binding.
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

public final class ActivityWithdrawBindWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvGoBind;

  private ActivityWithdrawBindWxBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvGoBind) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvGoBind = tvGoBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as this layout's root; the parent, when given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_withdraw_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBindWxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // title_bar_view is checked first, so when both views are missing, the message names that id.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_go_bind;
      TextView tvGoBind = rootView.findViewById(id);
      if (tvGoBind == null) {
        break missingId;
      }

      // Both children are known to be non-null here; only the LinearLayout cast can still fail.
      return new ActivityWithdrawBindWxBinding((LinearLayout) rootView, titleBarView, tvGoBind);
    }
    // getResourceName expands the failing numeric id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
