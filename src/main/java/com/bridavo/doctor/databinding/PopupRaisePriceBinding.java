/*
 * Binds the popup_raise_price layout under a CardView root: two EditTexts, two ConstraintLayout
 * Flow helpers and thirteen TextViews. inflate builds the tree detached, attaches it to parent
 * only on request, and passes it to bind. bind checks all seventeen ids in a fixed order and
 * constructs the binding only if each is present. The first miss stops the search and is reported
 * by resource name in a NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupRaisePriceBinding implements ViewBinding {
  private final CardView rootView;

  public final EditText etAddOther;

  public final EditText etSubOther;

  /**
   * Flow is a ConstraintLayout helper view, so it is found with findViewById like any other child
   * and kept as a typed field.
   */
  public final Flow flowRaise;

  public final Flow flowSub;

  public final TextView tvAdd100;

  public final TextView tvAdd200;

  public final TextView tvAddOther;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvDifference;

  public final TextView tvResetPrice;

  public final TextView tvSettlementAmount;

  public final TextView tvSub100;

  public final TextView tvSub200;

  public final TextView tvSubOther;

  public final TextView tvTitle;

  public final TextView tvTotalAmount;

  /**
   * Seventeen views are passed in field order; several share the TextView type, so a wrong
   * argument order would still compile and only show at runtime.
   */
  private PopupRaisePriceBinding(CardView rootView, EditText etAddOther, EditText etSubOther,
      Flow flowRaise, Flow flowSub, TextView tvAdd100, TextView tvAdd200, TextView tvAddOther,
      TextView tvCancel, TextView tvConfirm, TextView tvDifference, TextView tvResetPrice,
      TextView tvSettlementAmount, TextView tvSub100, TextView tvSub200, TextView tvSubOther,
      TextView tvTitle, TextView tvTotalAmount) {
    this.rootView = rootView;
    this.etAddOther = etAddOther;
    this.etSubOther = etSubOther;
    this.flowRaise = flowRaise;
    this.flowSub = flowSub;
    this.tvAdd100 = tvAdd100;
    this.tvAdd200 = tvAdd200;
    this.tvAddOther = tvAddOther;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDifference = tvDifference;
    this.tvResetPrice = tvResetPrice;
    this.tvSettlementAmount = tvSettlementAmount;
    this.tvSub100 = tvSub100;
    this.tvSub200 = tvSub200;
    this.tvSubOther = tvSubOther;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PopupRaisePriceBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the CardView root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static PopupRaisePriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so root is the CardView itself, which the cast in bind
    // relies on; attaching, if asked for, is done by addView.
    View root = inflater.inflate(R.layout.popup_raise_price, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupRaisePriceBinding bind(View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // For example, if tv_difference is absent, the nine lookups before it succeed and id is set
      // to R.id.tv_difference. The break then skips the last seven, and the error names
      // tv_difference.
      id = R.id.et_add_other;
      EditText etAddOther = rootView.findViewById(id);
      if (etAddOther == null) {
        break missingId;
      }

      id = R.id.et_sub_other;
      EditText etSubOther = rootView.findViewById(id);
      if (etSubOther == null) {
        break missingId;
      }

      id = R.id.flow_raise;
      Flow flowRaise = rootView.findViewById(id);
      if (flowRaise == null) {
        break missingId;
      }

      id = R.id.flow_sub;
      Flow flowSub = rootView.findViewById(id);
      if (flowSub == null) {
        break missingId;
      }

      // tv_add_100 and tv_sub_100, and likewise the 200 pair, are separate ids; each must exist in
      // the layout or bind fails on the first absent one.
      id = R.id.tv_add_100;
      TextView tvAdd100 = rootView.findViewById(id);
      if (tvAdd100 == null) {
        break missingId;
      }

      id = R.id.tv_add_200;
      TextView tvAdd200 = rootView.findViewById(id);
      if (tvAdd200 == null) {
        break missingId;
      }

      id = R.id.tv_add_other;
      TextView tvAddOther = rootView.findViewById(id);
      if (tvAddOther == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = rootView.findViewById(id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_reset_price;
      TextView tvResetPrice = rootView.findViewById(id);
      if (tvResetPrice == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount;
      TextView tvSettlementAmount = rootView.findViewById(id);
      if (tvSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_sub_100;
      TextView tvSub100 = rootView.findViewById(id);
      if (tvSub100 == null) {
        break missingId;
      }

      id = R.id.tv_sub_200;
      TextView tvSub200 = rootView.findViewById(id);
      if (tvSub200 == null) {
        break missingId;
      }

      id = R.id.tv_sub_other;
      TextView tvSubOther = rootView.findViewById(id);
      if (tvSubOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CardView, even after all seventeen
      // lookups succeed.
      return new PopupRaisePriceBinding((CardView) rootView, etAddOther, etSubOther, flowRaise,
          flowSub, tvAdd100, tvAdd200, tvAddOther, tvCancel, tvConfirm, tvDifference, tvResetPrice,
          tvSettlementAmount, tvSub100, tvSub200, tvSubOther, tvTitle, tvTotalAmount);
    }
    // getResourceName gives the full package:type/name form of the failing id, so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
