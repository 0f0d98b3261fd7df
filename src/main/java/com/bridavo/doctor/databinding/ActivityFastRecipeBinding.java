/*
 * Binds the patient picker screen: a title bar, a search field, an add-patient FrameLayout and
 * TextView, an import TextView, and an included refresh list. inflate builds the layout and calls
 * bind, which resolves the six IDs in order. The include is found as a plain View and passed to
 * GlobalRefreshListBinding.bind, so its inner views arrive as a nested binding. Any missing ID
 * stops binding with an exception naming it, and the root is cast to LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_fast_recipe, the patient picker: search, add, import and the patient list.
 */
public final class ActivityFastRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flAddPatient;

  @NonNull
  public final TextView tvAddPatient;

  @NonNull
  public final TextView tvImportPatient;

  /**
   * Nested binding for the included list layout; its inner views are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityFastRecipeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etSearch, @NonNull FrameLayout flAddPatient, @NonNull TextView tvAddPatient, @NonNull TextView tvImportPatient, @NonNull GlobalRefreshListBinding includeList) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etSearch = etSearch;
    this.flAddPatient = flAddPatient;
    this.tvAddPatient = tvAddPatient;
    this.tvImportPatient = tvImportPatient;
    this.includeList = includeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null when attachToParent is true, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.activity_fast_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastRecipeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID that was not found, which the throw
    // below reports.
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

      id = R.id.fl_add_patient;
      FrameLayout flAddPatient = rootView.findViewById(id);
      if (flAddPatient == null) {
        break missingId;
      }

      id = R.id.tv_add_patient;
      TextView tvAddPatient = rootView.findViewById(id);
      if (tvAddPatient == null) {
        break missingId;
      }

      id = R.id.tv_import_patient;
      TextView tvImportPatient = rootView.findViewById(id);
      if (tvImportPatient == null) {
        break missingId;
      }

      id = R.id.include_list;
      // Looked up as a plain View, because the include is represented by its own binding type
      // rather than a widget field.
      View includeList = rootView.findViewById(id);
      if (includeList == null) {
        break missingId;
      }
      // Runs only after the include root was found; any exception from the nested bind is not
      // caught here, so it leaves this method too.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      // All five direct views and the nested binding exist at this point.
      return new ActivityFastRecipeBinding((LinearLayout) rootView, titleBarView, etSearch, flAddPatient, tvAddPatient, tvImportPatient, binding_includeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
