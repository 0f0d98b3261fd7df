/*
 * Binds the default-sheet popup layout: a RecyclerView plus title, count and confirm text views
 * under a LinearLayout root. Callers either inflate the layout or pass an existing root to bind;
 * both paths resolve the four children once and return fields that are never null. A missing child
 * stops construction with a NullPointerException carrying the id's resource name, and the root is
 * cast to LinearLayout, so the layout's root element must stay that type.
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

public final class PopupViewChangeDefaultSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSheetList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSheetCount;

  @NonNull
  public final TextView tvTitle;

  private PopupViewChangeDefaultSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSheetList, @NonNull TextView tvConfirm,
      @NonNull TextView tvSheetCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSheetList = rvSheetList;
    this.tvConfirm = tvConfirm;
    this.tvSheetCount = tvSheetCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewChangeDefaultSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone view: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewChangeDefaultSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToRoot is false so the returned view is the
    // layout root itself, not parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.popup_view_change_default_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewChangeDefaultSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_sheet_list;
      // findViewById searches rootView and all its descendants, so the list may sit at any depth
      // in the layout.
      RecyclerView rvSheetList = rootView.findViewById(id);
      if (rvSheetList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sheet_count;
      TextView tvSheetCount = rootView.findViewById(id);
      if (tvSheetCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor: list, confirm, count, title; the three
      // TextViews share a type, so a swap would still compile.
      return new PopupViewChangeDefaultSheetBinding((LinearLayout) rootView, rvSheetList,
          tvConfirm, tvSheetCount, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
