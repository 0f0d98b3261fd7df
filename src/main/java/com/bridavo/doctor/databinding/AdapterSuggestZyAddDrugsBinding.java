/*
 * Gives typed access to the views of the layout adapter_suggest_zy_add_drugs, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind looks up et_input,
 * iv_delete, tv_drug_name and tv_unit in that order. It stores them with the root, which is also
 * exposed a second time as flItemView. The first ID that cannot be found is named in a thrown
 * NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterSuggestZyAddDrugsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EditText etInput;

  /**
   * This is the same object as the root that getRoot returns, not a separate child found by ID.
   */
  public final FrameLayout flItemView;

  public final ImageView ivDelete;

  public final TextView tvDrugName;

  public final TextView tvUnit;

  private AdapterSuggestZyAddDrugsBinding(FrameLayout rootView, EditText etInput,
      FrameLayout flItemView, ImageView ivDelete, TextView tvDrugName, TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flItemView = flItemView;
    this.ivDelete = ivDelete;
    this.tvDrugName = tvDrugName;
    this.tvUnit = tvUnit;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdapterSuggestZyAddDrugsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no null check. A missing-view failure can
      // therefore only name one of the four looked-up IDs.
      FrameLayout flItemView = (FrameLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = (TextView) rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterSuggestZyAddDrugsBinding((FrameLayout) rootView, etInput, flItemView,
          ivDelete, tvDrugName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterSuggestZyAddDrugsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSuggestZyAddDrugsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams for the root while the inflater itself never attaches. The root
    // is added only through the explicit addView below, and only when attachToParent is true. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_suggest_zy_add_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
