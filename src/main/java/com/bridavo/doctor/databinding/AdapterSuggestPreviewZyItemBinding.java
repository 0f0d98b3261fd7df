/*
 * Gives typed access to the single text view tv_product_name of the layout
 * adapter_suggest_preview_zy_item. inflate creates the tree from that layout and passes its root
 * to bind. bind finds the view once and stores it with the root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterSuggestPreviewZyItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvProductName;

  private AdapterSuggestPreviewZyItemBinding(LinearLayout rootView, TextView tvProductName) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With only one lookup, id always equals tv_product_name by the time the missing-ID path runs.
   * Any failure therefore reports that view.
   */
  public static AdapterSuggestPreviewZyItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new AdapterSuggestPreviewZyItemBinding((LinearLayout) rootView, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterSuggestPreviewZyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSuggestPreviewZyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The no-parent overload reaches this line with parent null and attachToParent false. In that
    // case the root gets no LayoutParams from the layout file.
    View root = inflater.inflate(R.layout.adapter_suggest_preview_zy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
