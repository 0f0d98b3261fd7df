/*
 * Binds the video playback screen layout, whose root is a FrameLayout and which holds a back
 * ImageButton and an ExoPlayer PlayerView. inflate inflates the layout without letting the
 * inflater attach it, attaches it to the parent only on request, and returns bind's result. bind
 * requires both children and throws a NullPointerException naming the first id it cannot find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jupin.yishibang.doctor.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Unlike the other screens, the root here is a FrameLayout, so bind casts to that type and
   * getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibLeftBack;

  @NonNull
  public final PlayerView videoView;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibLeftBack,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.ibLeftBack = ibLeftBack;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The branch below does any attaching.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The back button is checked first. If it is missing, the player view is never searched.
    missingId: {
      id = R.id.ib_left_back;
      ImageButton ibLeftBack = rootView.findViewById(id);
      if (ibLeftBack == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, ibLeftBack, videoView);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
