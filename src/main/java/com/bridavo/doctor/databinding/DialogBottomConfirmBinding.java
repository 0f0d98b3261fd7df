/*
 * Wraps the dialog_bottom_confirm layout: a LinearLayout root holding a FrameLayout,
 * fl_customer_view, plus cancel and confirm texts. bind resolves these three or throws. Both
 * inflate overloads inflate the layout and then call bind, so every field of a built binding is
 * non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class DialogBottomConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only located here; the binding adds no child views to this FrameLayout.
   */
  public final FrameLayout flCustomerView;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  private DialogBottomConfirmBinding(LinearLayout rootView, FrameLayout flCustomerView,
      TextView tvCancel, TextView tvConfirm) {
    this.rootView = rootView;
    this.flCustomerView = flCustomerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks fl_customer_view first, then tv_cancel, then tv_confirm, so a layout missing both texts
   * fails with a message naming tv_cancel. Other bindings look up the same R.id.tv_cancel
   * constant, but each search is limited to its own root's subtree.
   */
  public static DialogBottomConfirmBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_customer_view;
      FrameLayout flCustomerView = rootView.findViewById(id);
      if (flCustomerView == null) {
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

      return new DialogBottomConfirmBinding((LinearLayout) rootView, flCustomerView, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent means no LayoutParams come from a parent during inflation.
   */
  public static DialogBottomConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBottomConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
