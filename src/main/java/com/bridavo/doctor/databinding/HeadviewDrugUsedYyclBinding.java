/*
 * Wraps one inflated headview_drug_used_yycl hierarchy, whose root is a LinearLayout, and holds
 * direct references to twelve views beneath it: two EditText count fields, four ImageViews and six
 * TextViews. The inflate overloads create the hierarchy and pass its root to bind, and bind can
 * also be called on a root that already exists. bind resolves every child id exactly once and
 * fails fast with an exception naming the first id it cannot find, so a returned binding has every
 * child field set.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class HeadviewDrugUsedYyclBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept so getRoot can return it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final EditText etSingleCount;

  public final EditText etTotalCount;

  public final ImageView ivSingleAdd;

  public final ImageView ivSingleMinus;

  public final ImageView ivTotalCountAdd;

  public final ImageView ivTotalCountMinus;

  public final TextView tvCompany;

  public final TextView tvDrugName;

  public final TextView tvGuiGe;

  public final TextView tvInstructions;

  public final TextView tvSingleUnit;

  public final TextView tvTotalUnit;

  /**
   * Private so instances only come from bind, which has already null-checked every argument.
   */
  private HeadviewDrugUsedYyclBinding(LinearLayout rootView, EditText etSingleCount,
      EditText etTotalCount, ImageView ivSingleAdd, ImageView ivSingleMinus,
      ImageView ivTotalCountAdd, ImageView ivTotalCountMinus, TextView tvCompany,
      TextView tvDrugName, TextView tvGuiGe, TextView tvInstructions, TextView tvSingleUnit,
      TextView tvTotalUnit) {
    this.rootView = rootView;
    this.etSingleCount = etSingleCount;
    this.etTotalCount = etTotalCount;
    this.ivSingleAdd = ivSingleAdd;
    this.ivSingleMinus = ivSingleMinus;
    this.ivTotalCountAdd = ivTotalCountAdd;
    this.ivTotalCountMinus = ivTotalCountMinus;
    this.tvCompany = tvCompany;
    this.tvDrugName = tvDrugName;
    this.tvGuiGe = tvGuiGe;
    this.tvInstructions = tvInstructions;
    this.tvSingleUnit = tvSingleUnit;
    this.tvTotalUnit = tvTotalUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  public static HeadviewDrugUsedYyclBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeadviewDrugUsedYyclBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies layout
    // params for the root, and the inflater returns the new root rather than the parent, which is
    // the view bind must search. The addView step below does the attaching.
    View root = inflater.inflate(R.layout.headview_drug_used_yycl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeadviewDrugUsedYyclBinding bind(View rootView) {

    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that was not found; reaching the return means all twelve lookups
    // succeeded.
    missingId: {
      id = R.id.et_single_count;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException here instead of
      // breaking out.
      EditText etSingleCount = rootView.findViewById(id);
      if (etSingleCount == null) {
        break missingId;
      }

      id = R.id.et_total_count;
      EditText etTotalCount = rootView.findViewById(id);
      if (etTotalCount == null) {
        break missingId;
      }

      id = R.id.iv_single_add;
      ImageView ivSingleAdd = rootView.findViewById(id);
      if (ivSingleAdd == null) {
        break missingId;
      }

      id = R.id.iv_single_minus;
      ImageView ivSingleMinus = rootView.findViewById(id);
      if (ivSingleMinus == null) {
        break missingId;
      }

      id = R.id.iv_total_count_add;
      ImageView ivTotalCountAdd = rootView.findViewById(id);
      if (ivTotalCountAdd == null) {
        break missingId;
      }

      id = R.id.iv_total_count_minus;
      ImageView ivTotalCountMinus = rootView.findViewById(id);
      if (ivTotalCountMinus == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_gui_ge;
      TextView tvGuiGe = rootView.findViewById(id);
      if (tvGuiGe == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_single_unit;
      TextView tvSingleUnit = rootView.findViewById(id);
      if (tvSingleUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_unit;
      TextView tvTotalUnit = rootView.findViewById(id);
      if (tvTotalUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even after
      // every lookup succeeded.
      return new HeadviewDrugUsedYyclBinding((LinearLayout) rootView, etSingleCount, etTotalCount,
          ivSingleAdd, ivSingleMinus, ivTotalCountAdd, ivTotalCountMinus, tvCompany, tvDrugName,
          tvGuiGe, tvInstructions, tvSingleUnit, tvTotalUnit);
    }
    // For example, if et_total_count is absent, id still holds that value, the message ends with
    // its resource name, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
