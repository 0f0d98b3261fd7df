/*
 * Binds the popup_prescription_type_choice layout: a RecyclerView and a title TextView under a
 * plain LinearLayout root. bind looks up rv_add_type, then tv_title, and throws a
 * NullPointerException naming whichever is missing first. Both inflate overloads inflate without
 * attaching and then delegate to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupPrescriptionTypeChoiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvAddType;

  public final TextView tvTitle;

  private PopupPrescriptionTypeChoiceBinding(LinearLayout rootView, RecyclerView rvAddType,
      TextView tvTitle) {
    this.rootView = rootView;
    this.rvAddType = rvAddType;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupPrescriptionTypeChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupPrescriptionTypeChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from
    // parent, while the return value stays the root itself, which bind needs.
    View root = inflater.inflate(R.layout.popup_prescription_type_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPrescriptionTypeChoiceBinding bind(View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_add_type;
      RecyclerView rvAddType = rootView.findViewById(id);
      if (rvAddType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is also looked up by other layouts' bindings; each search is limited to this
      // rootView's tree, so the shared id does not collide.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupPrescriptionTypeChoiceBinding((LinearLayout) rootView, rvAddType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
