/*
 * Binds the view_paypass_gridview_item layout: a FrameLayout root with an ImageView under btnDel
 * and a TextView under btnNumber. The inflate methods create the tree, optionally add it to a
 * parent, and delegate to bind. bind resolves btnDel, then btnNumber, and throws naming the first
 * one absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ViewPaypassGridviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final TextView btnNumber;

  private ViewPaypassGridviewItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDel,
      @NonNull TextView btnNumber) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnNumber = btnNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params. Attaching happens afterwards through addView,
    // so the returned view is the item's own root.
    View root = inflater.inflate(R.layout.view_paypass_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the layout gives either id to a view of another type, the assignment from findViewById
      // throws ClassCastException rather than taking the null path. btnDel must be an ImageView
      // and btnNumber a TextView.
      id = R.id.btnDel;
      ImageView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnNumber;
      TextView btnNumber = rootView.findViewById(id);
      if (btnNumber == null) {
        break missingId;
      }

      return new ViewPaypassGridviewItemBinding((FrameLayout) rootView, btnDel, btnNumber);
    }
    // Names whichever of btnDel or btnNumber broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
