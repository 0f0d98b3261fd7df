/*
 * Binds the view_stub_recipe_detail_xi layout: a LinearLayout root, exposed both as rootView and
 * as llRp, plus a RecyclerView and two TextViews. inflate creates the tree and passes it to bind.
 * bind takes llRp from the root without a lookup, then resolves the three child ids in order and
 * throws naming the first one absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ViewStubRecipeDetailXiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRp;

  @NonNull
  public final RecyclerView rvDrugsList;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDosageForm;

  private ViewStubRecipeDetailXiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRp,
      @NonNull RecyclerView rvDrugsList, @NonNull TextView tvComment,
      @NonNull TextView tvDosageForm) {
    this.rootView = rootView;
    this.llRp = llRp;
    this.rvDrugsList = rvDrugsList;
    this.tvComment = tvComment;
    this.tvDosageForm = tvDosageForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubRecipeDetailXiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubRecipeDetailXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view the layout root, which bind
    // casts and reuses as llRp.
    View root = inflater.inflate(R.layout.view_stub_recipe_detail_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubRecipeDetailXiBinding bind(@NonNull View rootView) {
    // The root layout itself carries the ll_rp id.
    LinearLayout llRp = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when every child is present. llRp and getRoot return the same
    // object.
    int id;
    missingId: {
      id = R.id.rv_drugs_list;
      RecyclerView rvDrugsList = rootView.findViewById(id);
      if (rvDrugsList == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // tv_dosageForm, in mixed case, is a separate resource id from tv_dosage_form, so the layout
      // must use this exact spelling.
      id = R.id.tv_dosageForm;
      TextView tvDosageForm = rootView.findViewById(id);
      if (tvDosageForm == null) {
        break missingId;
      }

      return new ViewStubRecipeDetailXiBinding((LinearLayout) rootView, llRp, rvDrugsList, tvComment,
          tvDosageForm);
    }
    // id still holds whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
