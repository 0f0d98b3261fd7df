/*
 * Wraps the adapter_zbjj_home layout, whose root is a CardView, and exposes its cover image, play
 * icon, title and duration text as final fields. Callers either inflate the layout through an
 * inflate overload, which ends in bind, or pass an already inflated root straight to bind. Either
 * way every field is checked once and then fixed for the life of the object.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterZbjjHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CardView, so a root of any other type fails
   * with ClassCastException.
   */
  private final CardView rootView;

  public final ImageView ivCover;

  public final ImageView ivVideoPlay;

  public final TextView tvTitle;

  public final TextView tvVideoDuration;

  private AdapterZbjjHomeBinding(CardView rootView, ImageView ivCover, ImageView ivVideoPlay,
      TextView tvTitle, TextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVideoPlay = ivVideoPlay;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up the four children in field order. The first lookup that returns null leaves the
   * labelled block with id still holding that id, so if both iv_cover and tv_title are absent the
   * message names only iv_cover.
   */
  public static AdapterZbjjHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      return new AdapterZbjjHomeBinding((CardView) rootView, ivCover, ivVideoPlay, tvTitle,
          tvVideoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterZbjjHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself, so bind receives the
   * layout root rather than the parent. parent must be non-null when attachToParent is true.
   */
  public static AdapterZbjjHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_zbjj_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
