/*
 * Looks up five required child views of the activity_suggest_zy_drug_add layout and keeps them,
 * with the LinearLayout root, as typed fields. Both inflate overloads build the view tree and pass
 * it to bind. bind searches for each child in a fixed order and either returns a filled instance
 * or throws, naming the first id it could not find. Callers show getRoot and reach the children
 * through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.common.TitleBarView;
import com.jupin.yishibang.doctor.R;

/**
 * Views of activity_suggest_zy_drug_add: the herbal/grain suggestion editor.
 */
public final class ActivitySuggestZyDrugAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etAddDrug;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final RecyclerView rvDrugsList;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySuggestZyDrugAddBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etAddDrug, @NonNull RecyclerView rvSearchList, @NonNull RecyclerView rvDrugsList, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etAddDrug = etAddDrug;
    this.rvSearchList = rvSearchList;
    this.rvDrugsList = rvDrugsList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestZyDrugAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout attributes into layout
    // parameters, so whoever adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestZyDrugAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false leaves the root detached, so bind gets the inflated root itself,
    // while a non-null parent still shapes its layout parameters; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_suggest_zy_drug_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestZyDrugAddBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, and break jumps past the return to the
    // code that turns that id into a resource name.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_add_drug;
      EditText etAddDrug = rootView.findViewById(id);
      if (etAddDrug == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.rv_drugs_list;
      RecyclerView rvDrugsList = rootView.findViewById(id);
      if (rvDrugsList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five children are found, so a root of another
      // type gives ClassCastException rather than the missing-view error.
      return new ActivitySuggestZyDrugAddBinding((LinearLayout) rootView, titleBarView, etAddDrug, rvSearchList, rvDrugsList, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
