/*
 * Wraps the popup_pay_method layout so its views can be used as typed fields: a RecyclerView and
 * two TextViews under a LinearLayoutCompat root. Both inflate overloads end in bind. bind finds
 * each required id below the root and either builds the binding or throws, naming the first id it
 * could not find. Instances exist only through bind, so every field is non-null once a binding is
 * returned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupPayMethodBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView rvPayMethod;

  public final TextView tvCancel;

  public final TextView tvTitle;

  private PopupPayMethodBinding(LinearLayoutCompat rootView, RecyclerView rvPayMethod,
      TextView tvCancel, TextView tvTitle) {
    this.rootView = rootView;
    this.rvPayMethod = rvPayMethod;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PopupPayMethodBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's size attributes are not turned into layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static PopupPayMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root, which bind needs.
    // parent only supplies layout params, and any attaching happens below through addView.
    View root = inflater.inflate(R.layout.popup_pay_method, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPayMethodBinding bind(View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_pay_method;
      RecyclerView rvPayMethod = rootView.findViewById(id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat,
      // even when all three ids were found.
      return new PopupPayMethodBinding((LinearLayoutCompat) rootView, rvPayMethod, tvCancel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
