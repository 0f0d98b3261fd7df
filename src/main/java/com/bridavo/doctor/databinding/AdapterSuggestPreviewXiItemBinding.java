/*
 * Gives typed access to the two text views of the layout adapter_suggest_preview_xi_item,
 * tv_product_count and tv_product_name. inflate creates the view tree and passes its root to bind.
 * bind resolves both views in that order and returns them with the root in public final fields. A
 * tree missing either ID makes bind throw a NullPointerException that names the first missing one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterSuggestPreviewXiItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvProductCount;

  public final TextView tvProductName;

  private AdapterSuggestPreviewXiItemBinding(LinearLayout rootView, TextView tvProductCount,
      TextView tvProductName) {
    this.rootView = rootView;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterSuggestPreviewXiItemBinding bind(View rootView) {
    int id;
    missingId: {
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

      // The root cast runs only after both lookups succeed. A layout whose root is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-ID message.
      return new AdapterSuggestPreviewXiItemBinding((LinearLayout) rootView, tvProductCount,
          tvProductName);
    }
    // getResourceName turns the numeric ID left in id into its readable "package:type/entry" form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterSuggestPreviewXiItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSuggestPreviewXiItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_suggest_preview_xi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
