/*
 * Binds the activity_quan_wei_list layout, exposing its root LinearLayout through getRoot and its
 * single search input as etSearch, either by inflating the layout or by binding a root that
 * already exists.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivityQuanWeiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Private, and bind is its only caller, so etSearch is never null.
   */
  private ActivityQuanWeiListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuanWeiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuanWeiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_quan_wei_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuanWeiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // Reached only if et_search resolves. Otherwise the block exits and the exception names
      // et_search, the one id checked.
      return new ActivityQuanWeiListBinding((LinearLayout) rootView, etSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
