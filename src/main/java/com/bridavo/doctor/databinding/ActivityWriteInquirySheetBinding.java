/*
 * Holds typed references to the views of the activity_write_inquiry_sheet layout: a LinearLayout
 * root with fl_empty, fl_h5_view and title_bar_view under it. Callers either inflate the layout,
 * which hands the new root straight to bind, or call bind on a root they already have. bind looks
 * up each required child by id and fails if one is absent, so a returned binding never holds a
 * null view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityWriteInquirySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final FrameLayout flH5View;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityWriteInquirySheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull FrameLayout flH5View,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.flH5View = flH5View;
    this.titleBarView = titleBarView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteInquirySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteInquirySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because attaching here would make
    // inflate return the parent instead of the layout's own root, which bind must receive; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_write_inquiry_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteInquirySheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.fl_h5_view;
      FrameLayout flH5View = rootView.findViewById(id);
      if (flH5View == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example a view
      // from another layout that happens to have these ids.
      return new ActivityWriteInquirySheetBinding((LinearLayout) rootView, flEmpty, flH5View,
          titleBarView);
    }
    // Example: if fl_empty and fl_h5_view are found but title_bar_view is not, id still holds
    // R.id.title_bar_view and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
