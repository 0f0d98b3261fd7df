/*
 * Binds the view_stub_recipe_detail_zhong layout: a LinearLayout root with a RecyclerView and six
 * TextViews. Both inflate overloads create the tree and end in bind, which resolves the seven ids
 * in a fixed order. bind builds the holder only when all seven are found. On the first missing id
 * it throws a NullPointerException carrying that id's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ViewStubRecipeDetailZhongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDrugsZy;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContraindications;

  @NonNull
  public final TextView tvDosageForm;

  @NonNull
  public final TextView tvMedicationTime;

  @NonNull
  public final TextView tvProcessMethod;

  @NonNull
  public final TextView tvUsageDosage;

  private ViewStubRecipeDetailZhongBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDrugsZy, @NonNull TextView tvComment,
      @NonNull TextView tvContraindications, @NonNull TextView tvDosageForm,
      @NonNull TextView tvMedicationTime, @NonNull TextView tvProcessMethod,
      @NonNull TextView tvUsageDosage) {
    this.rootView = rootView;
    this.rvDrugsZy = rvDrugsZy;
    this.tvComment = tvComment;
    this.tvContraindications = tvContraindications;
    this.tvDosageForm = tvDosageForm;
    this.tvMedicationTime = tvMedicationTime;
    this.tvProcessMethod = tvProcessMethod;
    this.tvUsageDosage = tvUsageDosage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubRecipeDetailZhongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from its layout_
    // attributes, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubRecipeDetailZhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating with true would return the parent, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.view_stub_recipe_detail_zhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubRecipeDetailZhongBinding bind(@NonNull View rootView) {
    int id;
    // Suppose tv_medication_time were missing. The first four lookups succeed and id ends at
    // R.id.tv_medication_time. The break then skips tv_process_method and tv_usage_dosage, and the
    // exception names tv_medication_time.
    missingId: {
      id = R.id.rv_drugs_zy;
      RecyclerView rvDrugsZy = rootView.findViewById(id);
      if (rvDrugsZy == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_contraindications;
      TextView tvContraindications = rootView.findViewById(id);
      if (tvContraindications == null) {
        break missingId;
      }

      // tv_dosage_form, in snake case, is a different resource id from tv_dosageForm, so the
      // layout must use this spelling.
      id = R.id.tv_dosage_form;
      TextView tvDosageForm = rootView.findViewById(id);
      if (tvDosageForm == null) {
        break missingId;
      }

      id = R.id.tv_medication_time;
      TextView tvMedicationTime = rootView.findViewById(id);
      if (tvMedicationTime == null) {
        break missingId;
      }

      id = R.id.tv_process_method;
      TextView tvProcessMethod = rootView.findViewById(id);
      if (tvProcessMethod == null) {
        break missingId;
      }

      id = R.id.tv_usage_dosage;
      TextView tvUsageDosage = rootView.findViewById(id);
      if (tvUsageDosage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // seven lookups succeeded.
      return new ViewStubRecipeDetailZhongBinding((LinearLayout) rootView, rvDrugsZy, tvComment,
          tvContraindications, tvDosageForm, tvMedicationTime, tvProcessMethod, tvUsageDosage);
    }
    // Only the first absent view is named, however many are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
