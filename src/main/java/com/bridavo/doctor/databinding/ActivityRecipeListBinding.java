/*
 * Binds activity_recipe_list: a LinearLayout root with a title bar and an included refresh-list
 * layout. bind finds the title bar, then the included layout's root by include_list, and hands
 * that root to GlobalRefreshListBinding.bind, so the nested views come as one child binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_recipe_list, the prescriptions of one inquiry; includeList binds the included refresh list.
 */
public final class ActivityRecipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Built from the view found at include_list, so the nested layout's own lookups run inside this
   * class's bind.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  private ActivityRecipeListBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull GlobalRefreshListBinding includeList) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.includeList = includeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.include_list;
      // Looked up as a plain View, because GlobalRefreshListBinding.bind takes a View; only its
      // presence is checked here.
      View includeListView = rootView.findViewById(id);
      if (includeListView == null) {
        break missingId;
      }
      // Runs only after include_list was found, so the nested bind never receives null.
      GlobalRefreshListBinding includeList = GlobalRefreshListBinding.bind(includeListView);

      return new ActivityRecipeListBinding((LinearLayout) rootView, titleBarView, includeList);
    }
    // id still holds whichever of the two lookups failed, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
