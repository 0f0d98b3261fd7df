/*
 * Wraps the dialog_bottom_call_kefu layout, a LinearLayout root with a required ll_call row and
 * tv_call and tv_cancel texts. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves the three children or throws naming the first one missing.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class DialogBottomCallKefuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llCall;

  public final TextView tvCall;

  public final TextView tvCancel;

  private DialogBottomCallKefuBinding(LinearLayout rootView, LinearLayout llCall, TextView tvCall,
      TextView tvCancel) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is ll_call, tv_call, tv_cancel, so if ll_call is present but both texts are
   * missing, the message names tv_call. Because findViewById searches the whole subtree, tv_call
   * may sit inside ll_call.
   */
  public static DialogBottomCallKefuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogBottomCallKefuBinding((LinearLayout) rootView, llCall, tvCall, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogBottomCallKefuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and attaches by hand, so the returned binding's root is the layout
   * root whether or not it was added to parent.
   */
  public static DialogBottomCallKefuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_call_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
