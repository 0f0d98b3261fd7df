/*
 * Wraps one include_drug_use_xi_foot_view hierarchy with a LinearLayout root and keeps references
 * to two EditText fields and one TextView found beneath it. inflate builds the hierarchy and hands
 * the root to bind, which looks each view up once by id and throws, naming the id, if any is
 * missing, so every returned binding has all three fields set.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class IncludeDrugUseXiFootViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etCountOneTime;

  public final EditText etDrugUseDays;

  public final TextView tvUseTheUnit;

  private IncludeDrugUseXiFootViewBinding(LinearLayout rootView, EditText etCountOneTime,
      EditText etDrugUseDays, TextView tvUseTheUnit) {
    this.rootView = rootView;
    this.etCountOneTime = etCountOneTime;
    this.etDrugUseDays = etDrugUseDays;
    this.tvUseTheUnit = tvUseTheUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeDrugUseXiFootViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeDrugUseXiFootViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false and adds the view by hand so the inflater returns the new root, not the parent,
    // while still taking layout params from the parent.
    View root = inflater.inflate(R.layout.include_drug_use_xi_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeDrugUseXiFootViewBinding bind(View rootView) {

    int id;
    // Lookups run in field order; the first one that returns null breaks out with id set to that
    // view's id, and later ones are skipped.
    missingId: {
      id = R.id.et_count_one_time;
      EditText etCountOneTime = rootView.findViewById(id);
      if (etCountOneTime == null) {
        break missingId;
      }

      id = R.id.et_drug_use_days;
      EditText etDrugUseDays = rootView.findViewById(id);
      if (etDrugUseDays == null) {
        break missingId;
      }

      id = R.id.tv_use_the_unit;
      TextView tvUseTheUnit = rootView.findViewById(id);
      if (tvUseTheUnit == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a LinearLayout.
      return new IncludeDrugUseXiFootViewBinding((LinearLayout) rootView, etCountOneTime,
          etDrugUseDays, tvUseTheUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
