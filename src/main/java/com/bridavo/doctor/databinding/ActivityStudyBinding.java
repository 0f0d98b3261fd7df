/*
 * Holds the LinearLayout root of the activity_study layout and its title bar, the only view this
 * binding checks. The inflate overloads inflate the layout and pass its root to bind, which
 * requires the title bar and casts the root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the title bar of activity_study; the study fragment goes into its fl_container.
 */
public final class ActivityStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityStudyBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is returned itself; the parent receives it only
    // through the optional addView.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block, and the id is written out again for
    // the message.
    TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
    if (titleBarView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_bar_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout, else ClassCastException.
    return new ActivityStudyBinding((LinearLayout) rootView, titleBarView);
  }
}
