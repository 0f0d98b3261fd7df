/*
 * Binds activity_lorvilin_bespeak_list to a TitleBarView, an EditText and a TextView, plus an
 * included layout that bind wraps in its own GlobalRefreshListBinding. Lookups run in a fixed
 * order, and the first missing id ends bind with a NullPointerException naming it. The inflate
 * overloads inflate detached and finish through bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_lorvilin_bespeak_list, the bookable experts.
 */
public final class ActivityLorvilinBespeakListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvChoiceArea;

  /**
   * Holds the nested binding built from the include_list view, not the raw view.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  /**
   * Only bind calls this, after all four lookups succeed; the parameter order must match bind's
   * arguments.
   */
  private ActivityLorvilinBespeakListBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etSearch, @NonNull TextView tvChoiceArea, @NonNull GlobalRefreshListBinding includeList) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etSearch = etSearch;
    this.tvChoiceArea = tvChoiceArea;
    this.includeList = includeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLorvilinBespeakListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLorvilinBespeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lorvilin_bespeak_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLorvilinBespeakListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so an early break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_choice_area;
      TextView tvChoiceArea = rootView.findViewById(id);
      if (tvChoiceArea == null) {
        break missingId;
      }

      id = R.id.include_list;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View includeList = rootView.findViewById(id);
      if (includeList == null) {
        break missingId;
      }
      // Runs only after the three earlier views are found; anything the nested bind throws passes
      // straight out of this method, outside the missingId handling.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      return new ActivityLorvilinBespeakListBinding((LinearLayout) rootView, titleBarView, etSearch, tvChoiceArea, binding_includeList);
    }
    // Example: without tv_choice_area, the message ends with a name of the form
    // package:id/tv_choice_area, and include_list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
