/*
 * Binds the msg_layout_zhui_wen_tip layout, whose root is a RelativeLayout holding one required
 * LinearLayout, ll_start. Inflation and binding follow the same path: inflate, optionally add to
 * the parent, then bind, which verifies the single child.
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

public final class MsgLayoutZhuiWenTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStart;

  private MsgLayoutZhuiWenTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStart) {
    this.rootView = rootView;
    this.llStart = llStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLayoutZhuiWenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLayoutZhuiWenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.msg_layout_zhui_wen_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLayoutZhuiWenTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With a single lookup, the only way to reach the error is a missing ll_start, so the message
    // always names that ID.
    missingId: {
      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout, unlike the LinearLayout roots
      // of the other message layouts.
      return new MsgLayoutZhuiWenTipBinding((RelativeLayout) rootView, llStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
