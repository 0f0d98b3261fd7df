/*
 * Wraps the common_player_control_view layout, a FrameLayout root with seven required children:
 * duration, position and subtitle text; fullscreen, pause and play buttons; and a plain View under
 * the progress placeholder id. bind resolves them all before constructing the object, so a binding
 * never holds a null field. The inflate overloads only inflate the layout and delegate to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class CommonPlayerControlViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView exoDuration;

  public final ImageButton exoFullscreen;

  public final ImageButton exoPause;

  public final ImageButton exoPlay;

  public final TextView exoPosition;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout puts under
   * exo_progress_placeholder. Code that needs a specific type must cast it.
   */
  public final View exoProgressPlaceholder;

  public final TextView exoSubtitle;

  private CommonPlayerControlViewBinding(FrameLayout rootView, TextView exoDuration,
      ImageButton exoFullscreen, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition,
      View exoProgressPlaceholder, TextView exoSubtitle) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoSubtitle = exoSubtitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ids in the order exo_duration, exo_fullscreen, exo_pause, exo_play, exo_position,
   * exo_progress_placeholder, exo_subtitle, and the first missing one is named in the exception.
   * For example, with exo_pause and exo_subtitle both absent, the message names exo_pause. Each
   * findViewById result is assigned straight to the declared type, so a child of the wrong class
   * throws ClassCastException instead.
   */
  public static CommonPlayerControlViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = rootView.findViewById(id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = rootView.findViewById(id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_subtitle;
      TextView exoSubtitle = rootView.findViewById(id);
      if (exoSubtitle == null) {
        break missingId;
      }

      return new CommonPlayerControlViewBinding((FrameLayout) rootView, exoDuration, exoFullscreen,
          exoPause, exoPlay, exoPosition, exoProgressPlaceholder, exoSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CommonPlayerControlViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams and, when attachToParent is true, for addView. The
   * inflater itself is never asked to attach, so bind gets the layout root in both cases.
   */
  public static CommonPlayerControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
