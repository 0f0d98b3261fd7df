/*
 * Gives typed access to the layout adapter_tab_select_dialog: a FrameLayout root and its text view
 * tv_name. inflate builds the tree and passes its root to bind. bind exposes the root a second
 * time as flRoot and looks up tv_name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterTabSelectDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * This refers to the same FrameLayout that getRoot returns. It is taken from the root itself
   * rather than found by ID.
   */
  public final FrameLayout flRoot;

  public final TextView tvName;

  private AdapterTabSelectDialogBinding(FrameLayout rootView, FrameLayout flRoot, TextView tvName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvName = tvName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdapterTabSelectDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before id is first assigned. Java still accepts the later use of id
      // because the only break comes after id is set to tv_name.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterTabSelectDialogBinding((FrameLayout) rootView, flRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterTabSelectDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterTabSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A null parent, as passed by the one-argument overload, gives the root no LayoutParams from
    // the layout file.
    View root = inflater.inflate(R.layout.adapter_tab_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
