/*
 * Holds typed references to the views of the popup_view_select_sheet layout: a LinearLayout root,
 * a RecyclerView list and a title TextView. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind looks up each child by id and builds
 * the holder only once every lookup has found its view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupViewSelectSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSheetList;

  @NonNull
  public final TextView tvTitle;

  private PopupViewSelectSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSheetList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSheetList = rvSheetList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewSelectSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given. The parent then
    // only supplies layout params, and the returned View is the layout's own root rather than the
    // parent. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.popup_view_select_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewSelectSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break out of this labelled block lets
    // the code below name the view that was missing. Lookups run in a fixed order, so the first
    // absent id is the one reported.
    missingId: {
      id = R.id.rv_sheet_list;
      RecyclerView rvSheetList = rootView.findViewById(id);
      if (rvSheetList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupViewSelectSheetBinding((LinearLayout) rootView, rvSheetList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
