/*
 * Gives typed access to the eight views of the popup_view_sheet_share layout, all under a
 * LinearLayout root: a ConstraintLayout, a Guideline, an ImageView and five TextViews. Both
 * inflate overloads reduce to bind, which resolves each id in turn. bind constructs the holder
 * only if all eight views are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewSheetShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSharePlacard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvSavePlacard;

  @NonNull
  public final TextView tvWxFriend;

  private PopupViewSheetShareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSharePlacard, @NonNull Guideline guideline,
      @NonNull ImageView ivQrCode, @NonNull TextView tvCancel, @NonNull TextView tvCopyLink,
      @NonNull TextView tvPyq, @NonNull TextView tvSavePlacard, @NonNull TextView tvWxFriend) {
    this.rootView = rootView;
    this.clSharePlacard = clSharePlacard;
    this.guideline = guideline;
    this.ivQrCode = ivQrCode;
    this.tvCancel = tvCancel;
    this.tvCopyLink = tvCopyLink;
    this.tvPyq = tvPyq;
    this.tvSavePlacard = tvSavePlacard;
    this.tvWxFriend = tvWxFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view_sheet_share, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewSheetShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before calling findViewById, and a null result breaks
    // straight out of this block, skipping the remaining lookups. For example, if tv_copy_link
    // were absent, the first four lookups succeed and id is left at R.id.tv_copy_link. The thrown
    // message then carries that resource's name.
    missingId: {
      id = R.id.cl_share_placard;
      ConstraintLayout clSharePlacard = rootView.findViewById(id);
      if (clSharePlacard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = rootView.findViewById(id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_save_placard;
      TextView tvSavePlacard = rootView.findViewById(id);
      if (tvSavePlacard == null) {
        break missingId;
      }

      id = R.id.tv_wx_friend;
      TextView tvWxFriend = rootView.findViewById(id);
      if (tvWxFriend == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new PopupViewSheetShareBinding((LinearLayout) rootView, clSharePlacard, guideline,
          ivQrCode, tvCancel, tvCopyLink, tvPyq, tvSavePlacard, tvWxFriend);
    }
    // Turns the numeric id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
