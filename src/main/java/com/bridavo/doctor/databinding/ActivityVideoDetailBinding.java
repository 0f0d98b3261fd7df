/*
 * Binds the video detail screen layout: a FrameLayout video container, a collect ImageView, a
 * TitleBarView, three TextViews for date, description and title, and an ExoPlayer PlayerView.
 * inflate inflates the layout, optionally attaches it to the parent, and calls bind. bind checks
 * all seven ids in field order, and the first that is missing aborts with a NullPointerException
 * naming it. When all are present it returns the binding with the root cast to LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ExoPlayer view that shows playback. Only the view reference is kept here.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivCollect,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivCollect = ivCollect;
    this.titleBarView = titleBarView;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Adding the view is left to the explicit branch.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers that pass true must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: a layout without iv_collect passes the fl_video_container check, sets id to
    // iv_collect, then breaks. The resulting message names iv_collect, and none of the later five
    // ids are looked up.
    missingId: {
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The title view is looked up only after date and description, following the order of the
      // fields.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, flVideoContainer, ivCollect,
          titleBarView, tvDate, tvDesc, tvTitle, videoView);
    }
    // Uses the id left by the failing lookup to build the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
