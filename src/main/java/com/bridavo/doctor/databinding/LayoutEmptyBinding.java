/*
 * Binds layout_empty, a LinearLayout holding an image and a hint text. bind finds iv_nothing and
 * then tv_nothing_hint and throws, naming the first one missing. Both inflate overloads inflate
 * the layout, optionally add it to a parent, and then bind it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for layout_empty, the empty-list view: an image and a hint under it.
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNothing;

  @NonNull
  public final TextView tvNothingHint;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNothing,
      @NonNull TextView tvNothingHint) {
    this.rootView = rootView;
    this.ivNothing = ivNothing;
    this.tvNothingHint = tvNothingHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the failed lookup, so the code after it can name
    // the missing view.
    missingId: {
      id = R.id.iv_nothing;
      ImageView ivNothing = rootView.findViewById(id);
      if (ivNothing == null) {
        break missingId;
      }

      id = R.id.tv_nothing_hint;
      TextView tvNothingHint = rootView.findViewById(id);
      if (tvNothingHint == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must then be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutEmptyBinding((LinearLayout) rootView, ivNothing, tvNothingHint);
    }
    // Resolves the id to its resource name for a readable message. With both views missing, the
    // name is iv_nothing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
