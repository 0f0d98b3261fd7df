/*
 * Wraps one item_adddr hierarchy whose LinearLayout root is also exposed as itemAddParent, plus a
 * single TextView found under it. inflate creates the hierarchy and passes the root to bind, which
 * resolves the TextView once and throws naming item_name if it is missing.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemAdddrBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind takes it from the root by cast, not by lookup.
   */
  public final LinearLayout itemAddParent;

  public final TextView itemName;

  private ItemAdddrBinding(LinearLayout rootView, LinearLayout itemAddParent, TextView itemName) {
    this.rootView = rootView;
    this.itemAddParent = itemAddParent;
    this.itemName = itemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAdddrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAdddrBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the new root, not parent, is returned for bind; addView does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.item_adddr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAdddrBinding bind(View rootView) {

    int id;
    missingId: {
      // item_name is the only lookup that can fail, so a missing-id error from this bind always
      // names item_name; a wrong root type fails here with ClassCastException instead.
      LinearLayout itemAddParent = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemAdddrBinding((LinearLayout) rootView, itemAddParent, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
