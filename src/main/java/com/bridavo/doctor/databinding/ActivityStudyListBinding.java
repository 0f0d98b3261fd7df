/*
 * Holds typed references to the search field, the included refresh list and the title bar of the
 * activity_study_list layout, rooted in a LinearLayout. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks et_search, then include_list, wrapping it in
 * GlobalRefreshListBinding, then title_bar_view. It builds the instance only when all three are
 * found, and otherwise names the first missing id in a NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the title bar, the search field and the included refresh list of activity_study_list.
 */
public final class ActivityStudyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityStudyListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching is done only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id. For example, with no
    // include_list, id stays at R.id.include_list and the title bar is never looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_list;
      View includeList = rootView.findViewById(id);
      if (includeList == null) {
        break missingId;
      }
      // GlobalRefreshListBinding.bind runs before the title bar is checked. Whatever it does with
      // the include's children happens even when title_bar_view later turns out to be missing.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order of search field, list binding, title bar; the
      // cast requires a LinearLayout root.
      return new ActivityStudyListBinding((LinearLayout) rootView, etSearch, binding_includeList,
          titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
