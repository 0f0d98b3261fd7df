/*
 * Wraps one include_home_consultation hierarchy whose root is a FrameLayout and keeps references
 * to three LinearLayouts and two count TextViews found beneath it. The root itself is also exposed
 * as flContent, so flContent and getRoot return the same view. inflate creates the hierarchy and
 * passes its root to bind, which resolves each child id once and throws naming the first missing
 * id, so a returned binding never holds a null field.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class IncludeHomeConsultationBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root, so no lookup is done for it.
   */
  public final FrameLayout flContent;

  public final LinearLayout llYchz;

  public final LinearLayout llYchzDhf;

  public final LinearLayout llYchzDjz;

  public final TextView tvYchzDhfCount;

  public final TextView tvYchzDjzCount;

  private IncludeHomeConsultationBinding(FrameLayout rootView, FrameLayout flContent,
      LinearLayout llYchz, LinearLayout llYchzDhf, LinearLayout llYchzDjz,
      TextView tvYchzDhfCount, TextView tvYchzDjzCount) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llYchz = llYchz;
    this.llYchzDhf = llYchzDhf;
    this.llYchzDjz = llYchzDjz;
    this.tvYchzDhfCount = tvYchzDhfCount;
    this.tvYchzDjzCount = tvYchzDjzCount;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IncludeHomeConsultationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeHomeConsultationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the return value the new root, which bind needs; the parent still provides
    // layout params, and addView performs the attach.
    View root = inflater.inflate(R.layout.include_home_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeHomeConsultationBinding bind(View rootView) {

    int id;
    missingId: {
      // Taken from the root by cast rather than findViewById, so this step can never break out; a
      // root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ll_ychz;
      LinearLayout llYchz = rootView.findViewById(id);
      if (llYchz == null) {
        break missingId;
      }

      id = R.id.ll_ychz_dhf;
      LinearLayout llYchzDhf = rootView.findViewById(id);
      if (llYchzDhf == null) {
        break missingId;
      }

      id = R.id.ll_ychz_djz;
      LinearLayout llYchzDjz = rootView.findViewById(id);
      if (llYchzDjz == null) {
        break missingId;
      }

      id = R.id.tv_ychz_dhf_count;
      TextView tvYchzDhfCount = rootView.findViewById(id);
      if (tvYchzDhfCount == null) {
        break missingId;
      }

      id = R.id.tv_ychz_djz_count;
      TextView tvYchzDjzCount = rootView.findViewById(id);
      if (tvYchzDjzCount == null) {
        break missingId;
      }

      return new IncludeHomeConsultationBinding((FrameLayout) rootView, flContent, llYchz,
          llYchzDhf, llYchzDjz, tvYchzDhfCount, tvYchzDjzCount);
    }
    // id holds whichever of the five looked-up ids failed; a layout lacking tv_ychz_djz_count, for
    // example, passes the first four checks and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
