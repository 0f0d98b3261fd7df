/*
 * Wraps the alert_float_video_layout layout, a LinearLayout root holding one required child
 * LinearLayout, small_size_preview. The inflate overloads inflate the layout and hand its root to
 * bind, which looks the child up and either builds the binding or throws if the child is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AlertFloatVideoLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout smallSizePreview;

  private AlertFloatVideoLayoutBinding(LinearLayout rootView, LinearLayout smallSizePreview) {
    this.rootView = rootView;
    this.smallSizePreview = smallSizePreview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With only one lookup, the thrown NullPointerException can only name small_size_preview. The
   * cast to LinearLayout runs only after that lookup succeeds.
   */
  public static AlertFloatVideoLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.small_size_preview;
      LinearLayout smallSizePreview = rootView.findViewById(id);
      if (smallSizePreview == null) {
        break missingId;
      }

      return new AlertFloatVideoLayoutBinding((LinearLayout) rootView, smallSizePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build LayoutParams for the
   * root. The root's layout_ attributes then go unused until it is added somewhere.
   */
  public static AlertFloatVideoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertFloatVideoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_float_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
