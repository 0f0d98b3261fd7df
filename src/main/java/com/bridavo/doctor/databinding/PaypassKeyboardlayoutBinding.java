/*
 * Binds the paypass_keyboardlayout layout: a LinearLayout root wrapping one required RecyclerView,
 * rv_pass_keyboard. Callers reach the keyboard list through the field after inflate or bind
 * succeeds. The binding does no adapter setup of its own.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PaypassKeyboardlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPassKeyboard;

  private PaypassKeyboardlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPassKeyboard) {
    this.rootView = rootView;
    this.rvPassKeyboard = rvPassKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypassKeyboardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent, so the root carries no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypassKeyboardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false borrows its layout params without attaching. The explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.paypass_keyboardlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypassKeyboardlayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With rv_pass_keyboard as the only required child, a failed lookup always reports that ID.
    missingId: {
      id = R.id.rv_pass_keyboard;
      RecyclerView rvPassKeyboard = rootView.findViewById(id);
      if (rvPassKeyboard == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PaypassKeyboardlayoutBinding((LinearLayout) rootView, rvPassKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
