/*
 * Binds the photo_sele layout: three Buttons, for album, cancel and photograph, under a
 * LinearLayout root. Inflation and bind follow the shared pattern: look up each button by ID in a
 * fixed order, fail fast on the first absent one, otherwise build an instance whose fields are all
 * set.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PhotoSeleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are bound only; no listeners are set here, so any click handling must be
   * added by the caller.
   */
  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPhotograph;

  private PhotoSeleBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnCancel, @NonNull Button btnPhotograph) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnPhotograph = btnPhotograph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSeleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.photo_sele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSeleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go album, cancel, photograph. If btn_cancel is missing, btn_album has already
    // resolved, id becomes R.id.btn_cancel, and btn_photograph is never searched for.
    missingId: {
      id = R.id.btn_album;
      Button btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_photograph;
      Button btnPhotograph = rootView.findViewById(id);
      if (btnPhotograph == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; the argument order must match the
      // constructor's parameter order.
      return new PhotoSeleBinding((LinearLayout) rootView, btnAlbum, btnCancel, btnPhotograph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
