/*
 * Binds the title bar, tab strip and fragment container of the recipe-list layout to typed fields.
 * An instance comes from inflate, which creates the tree and delegates to bind, or from bind on an
 * existing tree. bind verifies each child before the private constructor stores them, so no field
 * is null once construction succeeds.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_my_recipe_list, the plans page: tabs over the list fragment.
 */
public final class ActivityMyRecipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout flFragmentContainer;

  private ActivityMyRecipeListBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TabLayout tabLayout, @NonNull FrameLayout flFragmentContainer) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tabLayout = tabLayout;
    this.flFragmentContainer = flFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, and parent only supplies
    // LayoutParams. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecipeListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run title bar, tab layout, container, in that order. The first null breaks out with
    // id still set to that view's id, and the code after the block turns it into the message.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMyRecipeListBinding((LinearLayout) rootView, titleBarView, tabLayout, flFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
