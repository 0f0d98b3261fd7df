/*
 * Wraps the popup_pharmacy_switching layout, exposing its close ImageView and RecyclerView under a
 * LinearLayoutCompat root. inflate creates the view tree and hands it to bind. bind checks
 * iv_close and then rv_list and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's full resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupPharmacySwitchingBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView ivClose;

  public final RecyclerView rvList;

  private PopupPharmacySwitchingBinding(LinearLayoutCompat rootView, ImageView ivClose,
      RecyclerView rvList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PopupPharmacySwitchingBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static PopupPharmacySwitchingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pharmacy_switching, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException; the one-argument inflate avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPharmacySwitchingBinding bind(View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view of another type passed to bind fails with
      // ClassCastException after both lookups succeed.
      return new PopupPharmacySwitchingBinding((LinearLayoutCompat) rootView, ivClose, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
