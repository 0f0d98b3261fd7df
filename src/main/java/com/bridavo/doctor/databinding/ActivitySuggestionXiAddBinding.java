/*
 * Binds the activity_suggestion_xi_add layout by finding six required children under a
 * LinearLayout root and exposing them as public final fields. The two inflate overloads differ
 * only in parent handling, and both end in bind, so every instance has passed the same null
 * checks. bind tries iv_back, tv_dosage_form_name, rv_drugs_list, fl_bottom, tv_total_price and
 * tv_complete in that order and stops at the first miss. If a layout edit renames or removes one
 * of these ids, inflation fails at once with a NullPointerException that names that id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Views of activity_suggestion_xi_add: the patent/material suggestion editor.
 */
public final class ActivitySuggestionXiAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDosageFormName;

  @NonNull
  public final RecyclerView rvDrugsList;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvComplete;

  /**
   * Takes views that bind has already found; nothing here checks them again.
   */
  private ActivitySuggestionXiAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvDosageFormName, @NonNull RecyclerView rvDrugsList, @NonNull FrameLayout flBottom, @NonNull TextView tvTotalPrice, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDosageFormName = tvDosageFormName;
    this.rvDrugsList = rvDrugsList;
    this.flBottom = flBottom;
    this.tvTotalPrice = tvTotalPrice;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionXiAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller gets a root that is detached
    // and carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionXiAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes only to the inflater for layout parameters; adding the root to it happens
    // separately below, and only on request.
    View root = inflater.inflate(R.layout.activity_suggestion_xi_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionXiAddBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still set to that lookup, skipping the
    // return. For example, a missing fl_bottom leaves id equal to R.id.fl_bottom.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_dosage_form_name;
      TextView tvDosageFormName = rootView.findViewById(id);
      if (tvDosageFormName == null) {
        break missingId;
      }

      id = R.id.rv_drugs_list;
      RecyclerView rvDrugsList = rootView.findViewById(id);
      if (rvDrugsList == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The root cast is the last step, so a missing child is always reported before a
      // non-LinearLayout root could fail.
      return new ActivitySuggestionXiAddBinding((LinearLayout) rootView, ivBack, tvDosageFormName, rvDrugsList, flBottom, tvTotalPrice, tvComplete);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
