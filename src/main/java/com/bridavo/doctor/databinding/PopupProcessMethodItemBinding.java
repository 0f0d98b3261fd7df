/*
 * Binds the popup_process_method_item layout: four TextViews (name, specification, unit and
 * unitPrice fields) under a LinearLayout root. The three-argument inflate lets a caller supply a
 * parent for layout params while choosing whether to attach. bind checks the ids in order and
 * returns a binding only when all four resolve; otherwise it throws with the first missing id's
 * resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupProcessMethodItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvProcessMethodName;

  public final TextView tvProcessMethodSpecification;

  public final TextView tvProcessMethodUnit;

  public final TextView tvProcessMethodUnitPrice;

  private PopupProcessMethodItemBinding(LinearLayout rootView, TextView tvProcessMethodName,
      TextView tvProcessMethodSpecification, TextView tvProcessMethodUnit,
      TextView tvProcessMethodUnitPrice) {
    this.rootView = rootView;
    this.tvProcessMethodName = tvProcessMethodName;
    this.tvProcessMethodSpecification = tvProcessMethodSpecification;
    this.tvProcessMethodUnit = tvProcessMethodUnit;
    this.tvProcessMethodUnitPrice = tvProcessMethodUnitPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupProcessMethodItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's width and height attributes are not applied as layout params, so
    // the parent-taking overload is the one to use where those matter.
    return inflate(inflater, null, false);
  }

  public static PopupProcessMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root and not
    // parent; addView below then attaches it after parent's existing children.
    View root = inflater.inflate(R.layout.popup_process_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupProcessMethodItemBinding bind(View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_process_method_name;
      TextView tvProcessMethodName = rootView.findViewById(id);
      if (tvProcessMethodName == null) {
        break missingId;
      }

      id = R.id.tv_process_method_specification;
      TextView tvProcessMethodSpecification = rootView.findViewById(id);
      if (tvProcessMethodSpecification == null) {
        break missingId;
      }

      id = R.id.tv_process_method_unit;
      TextView tvProcessMethodUnit = rootView.findViewById(id);
      if (tvProcessMethodUnit == null) {
        break missingId;
      }

      // A miss here leaves id set to R.id.tv_process_method_unitPrice, so the thrown message names
      // this view after the first three were found.
      id = R.id.tv_process_method_unitPrice;
      TextView tvProcessMethodUnitPrice = rootView.findViewById(id);
      if (tvProcessMethodUnitPrice == null) {
        break missingId;
      }

      return new PopupProcessMethodItemBinding((LinearLayout) rootView, tvProcessMethodName,
          tvProcessMethodSpecification, tvProcessMethodUnit, tvProcessMethodUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
