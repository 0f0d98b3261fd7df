/*
 * Wraps the msg_layout_user_phone layout so callers reach its root LinearLayout and four child
 * views through typed fields rather than repeated lookups. Both inflate overloads end in bind,
 * which resolves every child once. It either returns a fully populated instance or throws. A
 * constructed binding therefore never holds a null view, and because the fields are final and set
 * only by the private constructor, it keeps the same references for its lifetime.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Instances come only from bind, so every public field is guaranteed non-null.
 */
public final class MsgLayoutUserPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfirmLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvUserPhone;

  private MsgLayoutUserPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfirmLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvModify, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.llConfirmLayout = llConfirmLayout;
    this.tvConfirm = tvConfirm;
    this.tvModify = tvModify;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLayoutUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so the caller must attach
    // it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLayoutUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false gives the root the parent's layout params while leaving
    // attachment to the explicit addView below. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.msg_layout_user_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLayoutUserPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and falls through to the error, with id still holding the lookup
    // that failed. For example, if tv_modify is absent, ll_confirm_layout and tv_confirm resolve,
    // id becomes R.id.tv_modify, and the exception names that resource.
    missingId: {
      id = R.id.ll_confirm_layout;
      LinearLayout llConfirmLayout = rootView.findViewById(id);
      if (llConfirmLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new MsgLayoutUserPhoneBinding((LinearLayout) rootView, llConfirmLayout, tvConfirm,
          tvModify, tvUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
