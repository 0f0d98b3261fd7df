/*
 * Gives typed access to the views of the activity_web_full_screen layout: a FrameLayout container
 * and a back ImageView, under a FrameLayout root. inflate builds the tree and passes it to bind,
 * which checks both ids before building the binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivityWebFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flH5View;

  @NonNull
  public final ImageView ivBack;

  private ActivityWebFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flH5View, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.flH5View = flH5View;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's own root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_web_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebFullScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // Only two lookups. If fl_h5_view is missing, id still holds that id at the break, and iv_back
    // is never searched.
    missingId: {
      id = R.id.fl_h5_view;
      FrameLayout flH5View = rootView.findViewById(id);
      if (flH5View == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // flH5View is a separate child found by id, distinct from the FrameLayout root that this
      // cast expects.
      return new ActivityWebFullScreenBinding((FrameLayout) rootView, flH5View, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
