/*
 * Binds the popup_process_method layout: a LinearLayoutCompat header, a RecyclerView, and clear,
 * confirm and no-method TextViews, all inside a LinearLayout root. inflate produces the detached
 * root, optionally adds it to parent, and hands it to bind, which resolves the five ids in
 * declaration order. A binding is returned only when all five are found; otherwise the first
 * missing id is turned into a resource name and thrown as a NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupProcessMethodBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout while llVariousTitle is a LinearLayoutCompat; the cast in bind
   * must match the layout's actual root class.
   */
  private final LinearLayout rootView;

  public final LinearLayoutCompat llVariousTitle;

  public final RecyclerView rvProcessMethod;

  public final TextView tvClear;

  public final TextView tvConfirm;

  public final TextView tvNoMethod;

  private PopupProcessMethodBinding(LinearLayout rootView, LinearLayoutCompat llVariousTitle,
      RecyclerView rvProcessMethod, TextView tvClear, TextView tvConfirm, TextView tvNoMethod) {
    this.rootView = rootView;
    this.llVariousTitle = llVariousTitle;
    this.rvProcessMethod = rvProcessMethod;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvNoMethod = tvNoMethod;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupProcessMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupProcessMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_process_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupProcessMethodBinding bind(View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // If ll_various_title itself is missing, the break comes before any other lookup, so the
      // error names it even when later views are also absent.
      id = R.id.ll_various_title;
      LinearLayoutCompat llVariousTitle = rootView.findViewById(id);
      if (llVariousTitle == null) {
        break missingId;
      }

      id = R.id.rv_process_method;
      RecyclerView rvProcessMethod = rootView.findViewById(id);
      if (rvProcessMethod == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_no_method;
      TextView tvNoMethod = rootView.findViewById(id);
      if (tvNoMethod == null) {
        break missingId;
      }

      // Fields are assigned by position; tvClear, tvConfirm and tvNoMethod share a type, so
      // reordering them here would still compile.
      return new PopupProcessMethodBinding((LinearLayout) rootView, llVariousTitle, rvProcessMethod,
          tvClear, tvConfirm, tvNoMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
