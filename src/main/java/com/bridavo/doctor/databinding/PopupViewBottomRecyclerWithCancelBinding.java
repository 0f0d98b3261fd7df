/*
 * Binds the popup_view_bottom_recycler_with_cancel layout, a LinearLayout with a required
 * RecyclerView and a required cancel TextView, into typed fields. inflate creates the root and
 * passes it to bind. bind resolves both children by ID and throws on the first one that is
 * missing.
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

public final class PopupViewBottomRecyclerWithCancelBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  public final RecyclerView rvContent;
  
  public final TextView tvCancel;
  
  private PopupViewBottomRecyclerWithCancelBinding(LinearLayout rootView, RecyclerView rvContent, TextView tvCancel) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
  }
  
  /**
   * rv_content is looked up before tv_cancel, with i updated before each lookup. If rv_content
   * exists but tv_cancel does not, i equals R.id.tv_cancel and the message names it. A missing
   * rv_content means tv_cancel is never searched.
   */
  public static PopupViewBottomRecyclerWithCancelBinding bind(View view) {
    int i = R.id.rv_content;
    RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
    if (recyclerView != null) {
      i = R.id.tv_cancel;
      TextView textView = (TextView) view.findViewById(i);
      if (textView != null)
        return new PopupViewBottomRecyclerWithCancelBinding((LinearLayout) view, recyclerView, textView); 
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static PopupViewBottomRecyclerWithCancelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * The inflater only takes layout params from parent here; a non-null parent is needed when
   * attachToParent is true.
   */
  public static PopupViewBottomRecyclerWithCancelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view_bottom_recycler_with_cancel, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
