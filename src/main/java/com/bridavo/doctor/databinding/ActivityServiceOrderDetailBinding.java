/*
 * Holds typed references to the title bar, the order number text and the item RecyclerView of the
 * activity_service_order_detail layout, rooted in a LinearLayout. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks the three views up in that order and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * id not found.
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
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_service_order_detail, one service order with its items.
 */
public final class ActivityServiceOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final RecyclerView rvProduct;

  private ActivityServiceOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvOrderSn, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvOrderSn = tvOrderSn;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent; attaching
    // happens only below, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_service_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still pointing at the missing view.
    // For example, without rv_product, id stays at R.id.rv_product after the title bar and order
    // number were found.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // All three views are non-null here; the cast requires the root to be a LinearLayout, or
      // ClassCastException is raised.
      return new ActivityServiceOrderDetailBinding((LinearLayout) rootView, titleBarView, tvOrderSn, rvProduct);
    }
    // This is reached only by a break, so id is always the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
