/*
 * Holds typed references to the views of the activity_recipe_create layout, built by inflate or by
 * bind in the same way as the confirm binding. The included EMR section is not stored as a plain
 * view. It is wrapped in its own LayoutEmrRootBinding, so its inner views are reached through
 * includeEmr. bind throws on the first missing ID instead of returning a partial binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRecipeCreateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flBottom;

  /**
   * A nested binding, not a View; the included section's views are reached as fields of this
   * object.
   */
  public final LayoutEmrRootBinding includeEmr;

  public final RecyclerView rvRecipe;

  public final TitleBarView titleBarView;

  public final TextView tvAmount;

  public final TextView tvAmountTitle;

  public final TextView tvComplete;

  private ActivityRecipeCreateBinding(LinearLayout rootView, FrameLayout flBottom,
      LayoutEmrRootBinding includeEmr, RecyclerView rvRecipe, TitleBarView titleBarView,
      TextView tvAmount, TextView tvAmountTitle, TextView tvComplete) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.includeEmr = includeEmr;
    this.rvRecipe = rvRecipe;
    this.titleBarView = titleBarView;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvComplete = tvComplete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRecipeCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRecipeCreateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds to parent afterwards so bind always receives the inflated root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recipe_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRecipeCreateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.include_emr;
      // Fetched as a plain View because only the included layout's root is needed here; the next
      // step hands it to LayoutEmrRootBinding.bind.
      View includeEmr = rootView.findViewById(id);
      if (includeEmr == null) {
        break missingId;
      }
      // Bound right after its null check and before the remaining lookups, so the nested binding
      // is created partway through the ID order.
      LayoutEmrRootBinding binding_includeEmr = LayoutEmrRootBinding.bind(includeEmr);

      id = R.id.rv_recipe;
      RecyclerView rvRecipe = rootView.findViewById(id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ActivityRecipeCreateBinding((LinearLayout) rootView, flBottom, binding_includeEmr,
          rvRecipe, titleBarView, tvAmount, tvAmountTitle, tvComplete);
    }
    // id still holds the first ID that was not found, since each lookup assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
