/*
 * Wraps the dialog_bottom_list layout, a LinearLayout root with a RecyclerView, rv_list, and a
 * tv_cancel text. The inflate overloads inflate the layout without attaching it, optionally add it
 * to parent, and hand the root to bind. bind returns a binding only when both children exist.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class DialogBottomListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Located only; bind sets no adapter or layout manager on it.
   */
  public final RecyclerView rvList;

  public final TextView tvCancel;

  private DialogBottomListBinding(LinearLayout rootView, RecyclerView rvList, TextView tvCancel) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rv_list is checked before tv_cancel, so when both are missing the message names rv_list. If
   * another widget class sits under rv_list, assigning it to the RecyclerView variable fails with
   * ClassCastException.
   */
  public static DialogBottomListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogBottomListBinding((LinearLayout) rootView, rvList, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogBottomListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBottomListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
