/*
 * Holds the views of the screen shown after a common prescription is saved: the title bar and two
 * TextViews, tv_check and tv_keep_add. inflate builds the layout and forwards the root to bind.
 * bind finds the three views in order and constructs the binding only if all of them exist;
 * otherwise it throws, naming the first missing ID. The root is cast to LinearLayout, so the
 * layout's top element must be one.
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
 * Binding for activity_common_add_success, shown once a common prescription is saved.
 */
public final class ActivityCommonAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvKeepAdd;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private ActivityCommonAddSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvCheck, @NonNull TextView tvKeepAdd) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvCheck = tvCheck;
    this.tvKeepAdd = tvKeepAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done with addView below, so parent must be
    // non-null when attachToParent is true. A null parent with false yields a detached root.
    View root = inflater.inflate(R.layout.activity_common_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAddSuccessBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the throw, with id still holding
    // the ID that was not found.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_keep_add;
      TextView tvKeepAdd = rootView.findViewById(id);
      if (tvKeepAdd == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded.
      return new ActivityCommonAddSuccessBinding((LinearLayout) rootView, titleBarView, tvCheck, tvKeepAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
