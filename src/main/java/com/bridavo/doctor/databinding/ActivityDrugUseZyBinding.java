/*
 * Binds the herbal prescription usage screen: a title bar, the usage list, a bottom FrameLayout
 * and a confirm TextView. inflate inflates the layout and calls bind. bind resolves the four IDs
 * in order and constructs the binding only when all are found; otherwise it throws with the
 * resource name of the first missing ID. The root is cast to LinearLayout, so the layout must have
 * one on top.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_drug_use_zy, doses and usage of a herbal prescription.
 */
public final class ActivityDrugUseZyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RecyclerView rvUse;

  /**
   * Required like every other field, so a layout lacking fl_bottom fails in bind even if
   * tv_confirm is present.
   */
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so only bind, after its checks, can create an instance.
   */
  private ActivityDrugUseZyBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RecyclerView rvUse, @NonNull FrameLayout flBottom, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.rvUse = rvUse;
    this.flBottom = flBottom;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugUseZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugUseZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_drug_use_zy, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugUseZyBinding bind(@NonNull View rootView) {
    // Keeps the ID under test, so after a break the throw below reports that exact ID.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.rv_use;
      RecyclerView rvUse = rootView.findViewById(id);
      if (rvUse == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all four views were found.
      return new ActivityDrugUseZyBinding((LinearLayout) rootView, titleBarView, rvUse, flBottom, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
