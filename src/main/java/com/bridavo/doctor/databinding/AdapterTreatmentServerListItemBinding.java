/*
 * Gives typed access to the layout adapter_treatment_server_list_item under a ConstraintLayout
 * root. It exposes nine views: an EditText, three image views, a LinearLayout and four text views.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves every view
 * once, in a fixed order, into public final fields, so callers read and update them without
 * further searches. If any ID is absent, bind stops at the first one and throws a
 * NullPointerException naming it. Every field of a returned binding is therefore non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterTreatmentServerListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etInput;

  public final ImageView ivAdd;

  /**
   * Typed more narrowly than ivAdd and ivSubtract. The view under iv_remark must be an
   * AppCompatImageView or a subclass, or the cast in bind throws ClassCastException.
   */
  public final AppCompatImageView ivRemark;

  public final ImageView ivSubtract;

  /**
   * A LinearLayout found by ID inside the root. It is a separate child, not the root itself.
   */
  public final LinearLayout llControls;

  public final TextView tvServiceInfo;

  public final TextView tvServiceName;

  public final TextView tvServicePrice;

  public final TextView tvSettlementRatio;

  private AdapterTreatmentServerListItemBinding(ConstraintLayout rootView, EditText etInput,
      ImageView ivAdd, AppCompatImageView ivRemark, ImageView ivSubtract,
      LinearLayout llControls, TextView tvServiceInfo, TextView tvServiceName,
      TextView tvServicePrice, TextView tvSettlementRatio) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAdd = ivAdd;
    this.ivRemark = ivRemark;
    this.ivSubtract = ivSubtract;
    this.llControls = llControls;
    this.tvServiceInfo = tvServiceInfo;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvSettlementRatio = tvSettlementRatio;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterTreatmentServerListItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The nine lookups run from et_input through tv_settlement_ratio. id is updated before each
      // one, so the first lookup that returns null decides the reported name. For example, if
      // iv_add and tv_service_price are both absent, only iv_add is reported.
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      AppCompatImageView ivRemark = (AppCompatImageView) rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = (ImageView) rootView.findViewById(id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.ll_controls;
      LinearLayout llControls = (LinearLayout) rootView.findViewById(id);
      if (llControls == null) {
        break missingId;
      }

      id = R.id.tv_service_info;
      TextView tvServiceInfo = (TextView) rootView.findViewById(id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = (TextView) rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = (TextView) rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_settlement_ratio;
      TextView tvSettlementRatio = (TextView) rootView.findViewById(id);
      if (tvSettlementRatio == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to ConstraintLayout here,
      // and a different root type throws ClassCastException.
      return new AdapterTreatmentServerListItemBinding((ConstraintLayout) rootView, etInput, ivAdd,
          ivRemark, ivSubtract, llControls, tvServiceInfo, tvServiceName, tvServicePrice,
          tvSettlementRatio);
    }
    // getResourceName converts the ID of the missing view into its "package:type/entry" name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating with no parent leaves the root without LayoutParams from the layout file until it is
   * added to a container.
   */
  public static AdapterTreatmentServerListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterTreatmentServerListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens only through addView below, once,
    // and only when attachToParent is true; a null parent at that point throws.
    View root = inflater.inflate(R.layout.adapter_treatment_server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
