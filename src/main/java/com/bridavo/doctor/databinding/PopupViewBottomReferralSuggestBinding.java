/*
 * Binds the popup_view_bottom_referral_suggest layout, a LinearLayout containing an included list
 * layout and a required cancel ImageView. bind finds the included root by ID and wraps it with
 * GlobalRefreshListBinding.bind, keeping the result in includeList. It then resolves the cancel
 * icon.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewBottomReferralSuggestBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  /**
   * Nested binding for the included layout, built from the view found under include_list rather
   * than from this root.
   */
  public final GlobalRefreshListBinding includeList;
  
  public final ImageView ivCancel;
  
  private PopupViewBottomReferralSuggestBinding(LinearLayout rootView, GlobalRefreshListBinding includeList, ImageView ivCancel) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.ivCancel = ivCancel;
  }
  
  /**
   * The nested bind runs before iv_cancel is looked up, so its own outcome comes first. If the
   * include view is found but iv_cancel is not, i has been set to R.id.iv_cancel and the message
   * names it. A missing include view is reported as include_list.
   */
  public static PopupViewBottomReferralSuggestBinding bind(View view) {
    int i = R.id.include_list;
    View includeView = view.findViewById(i);
    if (includeView != null) {
      GlobalRefreshListBinding globalRefreshListBinding = GlobalRefreshListBinding.bind(includeView);
      i = R.id.iv_cancel;
      ImageView imageView = (ImageView) view.findViewById(i);
      if (imageView != null)
        return new PopupViewBottomReferralSuggestBinding((LinearLayout) view, globalRefreshListBinding, imageView); 
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static PopupViewBottomReferralSuggestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates without attaching, then adds the root by hand when asked, which needs a non-null
   * parent.
   */
  public static PopupViewBottomReferralSuggestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view_bottom_referral_suggest, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
