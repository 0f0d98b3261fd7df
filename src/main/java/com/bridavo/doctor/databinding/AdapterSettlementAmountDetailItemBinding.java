/*
 * Gives typed access to the views of the layout adapter_settlement_amount_detail_item. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up tv_name and
 * tv_price once and keeps them in public final fields beside the root, so callers read the fields
 * instead of searching the tree again. If either view is absent, bind throws with the missing
 * view's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterSettlementAmountDetailItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  public final TextView tvPrice;

  private AdapterSettlementAmountDetailItemBinding(LinearLayout rootView, TextView tvName,
      TextView tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterSettlementAmountDetailItemBinding bind(View rootView) {
    int id;
    // id is assigned just before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the view that was missing. For example, if tv_name is found and
    // tv_price is not, the message names tv_price.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AdapterSettlementAmountDetailItemBinding((LinearLayout) rootView, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterSettlementAmountDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSettlementAmountDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from parent
    // without attaching it. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_settlement_amount_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
