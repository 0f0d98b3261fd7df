/*
 * Gives typed access to the layout adapter_treatment_products_item: a ConstraintLayout root with
 * text views tv_product_content, tv_product_count and tv_product_name. Either inflate overload
 * creates the tree and hands its root to bind. bind resolves the three views in that order and
 * returns them with the root. A missing ID stops bind at the first absent view and throws a
 * NullPointerException carrying that view's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterTreatmentProductsItemBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, narrowing the View return type of
   * ViewBinding, so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final TextView tvProductContent;

  public final TextView tvProductCount;

  public final TextView tvProductName;

  private AdapterTreatmentProductsItemBinding(ConstraintLayout rootView,
      TextView tvProductContent, TextView tvProductCount, TextView tvProductName) {
    this.rootView = rootView;
    this.tvProductContent = tvProductContent;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterTreatmentProductsItemBinding bind(View rootView) {
    int id;
    // For example, if tv_product_content and tv_product_count are found but tv_product_name is
    // not, id holds tv_product_name when the break leaves this block. That name is the one
    // reported.
    missingId: {
      id = R.id.tv_product_content;
      TextView tvProductContent = (TextView) rootView.findViewById(id);
      if (tvProductContent == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = (TextView) rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after the lookups.
      return new AdapterTreatmentProductsItemBinding((ConstraintLayout) rootView,
          tvProductContent, tvProductCount, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterTreatmentProductsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterTreatmentProductsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is left to the explicit addView below.
    // That call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_treatment_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
