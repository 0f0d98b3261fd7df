/*
 * Binds the help-detail screen layout: a FrameLayout video container, a TitleBarView, a
 * description TextView and an ExoPlayer PlayerView, all required. inflate inflates the layout
 * without attaching through the inflater, adds it to the parent only on request, and returns
 * bind's result. bind resolves the children in field order. It throws a NullPointerException
 * naming the first id it cannot find, and otherwise wraps the root cast to LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityUseHelpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDescription;

  /**
   * The ExoPlayer UI view for playback. This class only holds the view and attaches no player to
   * it.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityUseHelpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDescription, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.titleBarView = titleBarView;
    this.tvDescription = tvDescription;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_use_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseHelpDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // On any null lookup control leaves this block early, and id identifies the view that was not
    // found.
    missingId: {
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      // The resource id is spelled tv_Description with a capital D, so an error message for it
      // shows that spelling.
      id = R.id.tv_Description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // This is the last lookup, so the player view is checked only after the other three are
      // found.
      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityUseHelpDetailBinding((LinearLayout) rootView, flVideoContainer,
          titleBarView, tvDescription, videoView);
    }
    // Converts the failing numeric id to its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
