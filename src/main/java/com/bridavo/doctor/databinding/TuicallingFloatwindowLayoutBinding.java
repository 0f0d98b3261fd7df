/*
 * Binds the tuicalling_floatwindow_layout layout, exposing its LinearLayout root and one
 * RelativeLayout found by rl_video_view. Inflating goes through bind, which throws a
 * NullPointerException naming rl_video_view when that child is not in the tree.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class TuicallingFloatwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlVideoView;

  private TuicallingFloatwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlVideoView) {
    this.rootView = rootView;
    this.rlVideoView = rlVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicalling_floatwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_video_view;
      // findViewById checks the root itself as well as its descendants, so this lookup would also
      // succeed if the root carried rl_video_view.
      RelativeLayout rlVideoView = rootView.findViewById(id);
      if (rlVideoView == null) {
        break missingId;
      }

      // Returns before the throw below, so execution reaches the lines after this block only by
      // breaking out of it.
      return new TuicallingFloatwindowLayoutBinding((LinearLayout) rootView, rlVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
