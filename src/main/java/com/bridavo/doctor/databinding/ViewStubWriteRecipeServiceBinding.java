/*
 * Binds the view_stub_write_recipe_service layout: a LinearLayout root with a FrameLayout, a
 * RecyclerView and three TextViews. The inflate methods create the tree and pass it to bind, which
 * resolves five ids in order. bind returns a holder only when each id is found; otherwise it
 * throws naming the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ViewStubWriteRecipeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ll_recipe_info_label must be a FrameLayout. Any other type makes the assignment
   * in bind throw ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final FrameLayout llRecipeInfoLabel;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTotalPrice;

  private ViewStubWriteRecipeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llRecipeInfoLabel, @NonNull RecyclerView rvService,
      @NonNull TextView tvClear, @NonNull TextView tvEdit, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llRecipeInfoLabel = llRecipeInfoLabel;
    this.rvService = rvService;
    this.tvClear = tvClear;
    this.tvEdit = tvEdit;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubWriteRecipeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubWriteRecipeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root matching layout params while
    // returning the root itself. A parent is needed only when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_stub_write_recipe_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubWriteRecipeServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_recipe_info_label, rv_service, tv_clear, tv_edit,
    // tv_total_price. If tv_edit were absent, the first three succeed, id is left at R.id.tv_edit,
    // and tv_total_price is never looked up.
    missingId: {
      id = R.id.ll_recipe_info_label;
      FrameLayout llRecipeInfoLabel = rootView.findViewById(id);
      if (llRecipeInfoLabel == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and fails with ClassCastException otherwise, after
      // all five children were found.
      return new ViewStubWriteRecipeServiceBinding((LinearLayout) rootView, llRecipeInfoLabel,
          rvService, tvClear, tvEdit, tvTotalPrice);
    }
    // Converts the int id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
