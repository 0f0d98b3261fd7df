/*
 * Binds the adapter_add_drugs layout: a FrameLayout root holding two EditTexts, a delete
 * ImageView, an ll_content LinearLayout and three TextViews. inflate creates the tree and gives
 * its root to bind, which resolves the seven children by id in declaration order. It returns the
 * binding only when all seven are found and otherwise throws with the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterAddDrugsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAddDrug;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWarning;

  private AdapterAddDrugsBinding(@NonNull FrameLayout rootView, @NonNull EditText etAddDrug,
      @NonNull EditText etInput, @NonNull ImageView ivDelete, @NonNull LinearLayout llContent,
      @NonNull TextView tvDrugName, @NonNull TextView tvUnit, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.etAddDrug = etAddDrug;
    this.etInput = etInput;
    this.ivDelete = ivDelete;
    this.llContent = llContent;
    this.tvDrugName = tvDrugName;
    this.tvUnit = tvUnit;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the root typed as FrameLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.adapter_add_drugs, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddDrugsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with both et_add_drug and tv_warning missing, only
      // et_add_drug is reported.
      id = R.id.et_add_drug;
      EditText etAddDrug = rootView.findViewById(id);
      if (etAddDrug == null) {
        break missingId;
      }

      // Both EditText fields are matched by id alone, so each gets whichever EditText carries its
      // id; bind does not check any other property of the view.
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new AdapterAddDrugsBinding((FrameLayout) rootView, etAddDrug, etInput, ivDelete,
          llContent, tvDrugName, tvUnit, tvWarning);
    }
    // Example: if ll_content is missing, the three TextView lookups after it never run and the
    // message names ll_content's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
