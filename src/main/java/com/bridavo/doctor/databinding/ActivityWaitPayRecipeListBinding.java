/*
 * Gives typed access to the views of the activity_wait_pay_recipe_list layout, a search field and
 * its container, a title bar, and an included list section that gets its own nested binding.
 * inflate builds the tree and calls bind. bind resolves each id in order and stops at the first
 * one that is missing.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityWaitPayRecipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * A nested binding rather than a raw view, built by passing the included layout's root to
   * GlobalRefreshListBinding.bind.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityWaitPayRecipeListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flSearch,
      @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitPayRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitPayRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root, not the parent; attaching, if
    // asked, happens on the next line.
    View root = inflater.inflate(R.layout.activity_wait_pay_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitPayRecipeListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.include_list;
      // Fetched as a plain View because only its id is known here; its typed children come from
      // the nested bind call below.
      View includeList = rootView.findViewById(id);
      if (includeList == null) {
        break missingId;
      }
      // Runs before the title bar lookup, so the nested bind is invoked even when title_bar_view
      // later turns out to be missing.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityWaitPayRecipeListBinding((LinearLayout) rootView, etSearch, flSearch,
          binding_includeList, titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
