/*
 * Binds activity_recipe_pay_success: a LinearLayout root with a title bar, a tip text and four
 * action text views. Callers either inflate the layout or pass an existing root to bind. bind
 * finds the six children in order, stops at the first absent one and throws naming it, and
 * otherwise builds the binding. The fields are final, so a binding keeps the views it found at
 * bind time.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_recipe_pay_success, the page after an order is submitted or paid.
 */
public final class ActivityRecipePaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvContinueRecipe;

  @NonNull
  public final TextView tvCancelRecipe;

  @NonNull
  public final TextView tvBackHome;

  private ActivityRecipePaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvTip, @NonNull TextView tvPayOrder, @NonNull TextView tvContinueRecipe, @NonNull TextView tvCancelRecipe, @NonNull TextView tvBackHome) {
    // Called only from bind, after every argument has been checked for null.
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvTip = tvTip;
    this.tvPayOrder = tvPayOrder;
    this.tvContinueRecipe = tvContinueRecipe;
    this.tvCancelRecipe = tvCancelRecipe;
    this.tvBackHome = tvBackHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached; it is added below only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_recipe_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipePaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so breaking out leaves it on the absent view, and one
    // throw below covers all six lookups. If tv_cancel_recipe is absent, the first four views were
    // found, id is R.id.tv_cancel_recipe, and tv_back_home is never looked up.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = rootView.findViewById(id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_continue_recipe;
      TextView tvContinueRecipe = rootView.findViewById(id);
      if (tvContinueRecipe == null) {
        break missingId;
      }

      id = R.id.tv_cancel_recipe;
      TextView tvCancelRecipe = rootView.findViewById(id);
      if (tvCancelRecipe == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      // All six views were found; the cast fails with a ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityRecipePaySuccessBinding((LinearLayout) rootView, titleBarView, tvTip, tvPayOrder, tvContinueRecipe, tvCancelRecipe, tvBackHome);
    }
    // getResourceName maps the int id to its full resource name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
