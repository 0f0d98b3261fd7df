/*
 * Binds the adapter_add_drug_xi layout, whose ConstraintLayout root holds the et_quantity
 * EditText, a Group, three ImageViews, a LinearLayoutCompat, six TextViews and a plain View.
 * inflate builds that tree and passes its root to bind, and bind may also be called directly on a
 * view already inflated from the layout. bind finds the thirteen children in declaration order and
 * returns a binding only once every one is present; otherwise it throws with the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterAddDrugXiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etQuantity;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view it
   * references.
   */
  @NonNull
  public final Group groupUse;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMinus;

  /**
   * The view with id ll_count_root must be a LinearLayoutCompat or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llCountRoot;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvWarnHint;

  /**
   * Declared as plain View, so v_line may be any view type in the layout without the lookup's cast
   * failing.
   */
  @NonNull
  public final View vLine;

  private AdapterAddDrugXiBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etQuantity,
      @NonNull Group groupUse, @NonNull ImageView ivAdd, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMinus, @NonNull LinearLayoutCompat llCountRoot,
      @NonNull TextView tvCompany, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSpecification, @NonNull TextView tvUse, @NonNull TextView tvWarnHint,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.groupUse = groupUse;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivMinus = ivMinus;
    this.llCountRoot = llCountRoot;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSpecification = tvSpecification;
    this.tvUse = tvUse;
    this.tvWarnHint = tvWarnHint;
    this.vLine = vLine;
  }

  /**
   * Returns the root typed as ConstraintLayout, as cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddDrugXiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddDrugXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root; when a parent is given, the
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.adapter_add_drug_xi, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddDrugXiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: with both et_quantity and v_line
      // absent, only et_quantity is named.
      id = R.id.et_quantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.group_use;
      Group groupUse = rootView.findViewById(id);
      if (groupUse == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ll_count_root;
      LinearLayoutCompat llCountRoot = rootView.findViewById(id);
      if (llCountRoot == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_warn_hint;
      TextView tvWarnHint = rootView.findViewById(id);
      if (tvWarnHint == null) {
        break missingId;
      }

      // If several views share an id, findViewById returns the first one it reaches and the others
      // are not bound.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all thirteen
      // lookups have passed.
      return new AdapterAddDrugXiBinding((ConstraintLayout) rootView, etQuantity, groupUse, ivAdd,
          ivDelete, ivMinus, llCountRoot, tvCompany, tvName, tvPrice, tvSpecification, tvUse,
          tvWarnHint, vLine);
    }
    // Example: with everything present but tv_price, id ends as R.id.tv_price and the exception
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
