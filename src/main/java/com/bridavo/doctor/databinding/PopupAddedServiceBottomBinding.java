/*
 * Binds the popup_added_service_bottom layout, exposing nine child views under a
 * LinearLayoutCompat root. They are a FrameLayout, an ImageView, a RecyclerView and six TextViews.
 * Inflation funnels into bind, which walks the nine IDs in a fixed order and throws on the first
 * one missing. Every field of a returned instance is therefore set, and callers can fill text and
 * lists without null checks. The root type differs from the plain LinearLayout used by most
 * sibling bindings, so code casting getRoot must expect LinearLayoutCompat.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Holds references only; list adapters, text values and click handling are all left to the caller.
 */
public final class PopupAddedServiceBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivServiceBox;

  /**
   * A plain RecyclerView with nothing configured here, so it shows no items until the caller sets
   * an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvServiceCount;

  private PopupAddedServiceBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivServiceBox,
      @NonNull RecyclerView rvSortList, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvClear, @NonNull TextView tvComplete,
      @NonNull TextView tvCount, @NonNull TextView tvServiceCount) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivServiceBox = ivServiceBox;
    this.rvSortList = rvSortList;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvClear = tvClear;
    this.tvComplete = tvComplete;
    this.tvCount = tvCount;
    this.tvServiceCount = tvServiceCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddedServiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddedServiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. With attachToParent true it must be non-null, since
    // addView below is called on it directly.
    View root = inflater.inflate(R.layout.popup_added_service_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddedServiceBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Nine lookups run in sequence, so a missing view late in the list costs all earlier searches
    // first. For example, if only tv_count is absent, eight lookups run, the break leaves id at
    // R.id.tv_count, and tv_service_count is never searched for. If several are missing, only the
    // first in this order is named.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_service_box;
      ImageView ivServiceBox = rootView.findViewById(id);
      if (ivServiceBox == null) {
        break missingId;
      }

      id = R.id.rv_sort_list;
      RecyclerView rvSortList = rootView.findViewById(id);
      if (rvSortList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = rootView.findViewById(id);
      if (tvServiceCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the root element to be a
      // LinearLayoutCompat, and the arguments must stay in constructor order, since most share the
      // TextView type and a swap would compile.
      return new PopupAddedServiceBottomBinding((LinearLayoutCompat) rootView, flBottom,
          ivServiceBox, rvSortList, tvAmount, tvAmountTitle, tvClear, tvComplete, tvCount,
          tvServiceCount);
    }
    // The numeric id is converted to its full resource name so the exception points to the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
