/*
 * Binds the title_bar layout: a FrameLayout root holding one ImageView, four TextViews and a plain
 * View. The inflate overloads create the tree and hand it to bind, which checks the six ids in a
 * fixed order. The holder is built only when every lookup succeeds. getRoot and the cast in bind
 * both rely on the root being a FrameLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitleGlobal;

  /**
   * Typed only as View, so callers can set visibility or background but get no subtype methods
   * without a cast.
   */
  @NonNull
  public final View vBottomLine;

  private TitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvRightBtn,
      @NonNull TextView tvTitleGlobal, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRightBtn = tvRightBtn;
    this.tvTitleGlobal = tvTitleGlobal;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Inflating with true would return the parent
    // instead of the layout root, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order iv_right, tv_left, tv_right, tv_right_btn, tv_title_global,
    // v_bottom_line. If, say, tv_right_btn is missing, id holds R.id.tv_right_btn at the break and
    // the last two lookups never run.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_global;
      TextView tvTitleGlobal = rootView.findViewById(id);
      if (tvTitleGlobal == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new TitleBarBinding((FrameLayout) rootView, ivRight, tvLeft, tvRight, tvRightBtn,
          tvTitleGlobal, vBottomLine);
    }
    // Only the first missing view is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
