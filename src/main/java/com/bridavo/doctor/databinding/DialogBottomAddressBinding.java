/*
 * Wraps the dialog_bottom_address layout, a LinearLayout root with seventeen required children.
 * They are a close image, three indicator images, three indicator LinearLayout rows plus a second
 * LinearLayout, a RelativeLayout, a NestedScrollView, three RecyclerViews, three address TextViews
 * and a divider View. bind finds each by id below the root and fails on the first absent one, so a
 * built binding holds all seventeen. Both inflate overloads inflate the layout without attaching
 * it and then call bind, adding the root to parent first only when asked.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class DialogBottomAddressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  /**
   * Field names drop the underscores from the ids, so ivIndicator2 maps to iv_indicator_2 and
   * tvAddr1 to tv_addr_1. The first indicator image's id, iv_indicator, carries no number.
   */
  public final ImageView ivIndicator;

  public final ImageView ivIndicator2;

  public final ImageView ivIndicator3;

  public final NestedScrollView layoutHotCity;

  public final LinearLayout llIndicator1;

  public final LinearLayout llIndicator2;

  public final LinearLayout llIndicator3;

  public final LinearLayout llSecondLayout;

  /**
   * rlIndicator3 and llIndicator3 are separate required views with ids rl_indicator_3 and
   * ll_indicator_3, so removing or renaming either in the layout makes bind fail for the whole
   * dialog.
   */
  public final RelativeLayout rlIndicator3;

  /**
   * The three RecyclerViews are only located here. bind sets no adapter or layout manager on them.
   */
  public final RecyclerView rvHotCity;

  public final RecyclerView rvHotProvince;

  public final RecyclerView rvProvince;

  public final TextView tvAddr1;

  public final TextView tvAddr2;

  public final TextView tvAddr3;

  public final View vDivider2;

  private DialogBottomAddressBinding(LinearLayout rootView, ImageView ivClose, ImageView ivIndicator,
      ImageView ivIndicator2, ImageView ivIndicator3, NestedScrollView layoutHotCity,
      LinearLayout llIndicator1, LinearLayout llIndicator2, LinearLayout llIndicator3,
      LinearLayout llSecondLayout, RelativeLayout rlIndicator3, RecyclerView rvHotCity,
      RecyclerView rvHotProvince, RecyclerView rvProvince, TextView tvAddr1, TextView tvAddr2,
      TextView tvAddr3, View vDivider2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIndicator = ivIndicator;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.layoutHotCity = layoutHotCity;
    this.llIndicator1 = llIndicator1;
    this.llIndicator2 = llIndicator2;
    this.llIndicator3 = llIndicator3;
    this.llSecondLayout = llSecondLayout;
    this.rlIndicator3 = rlIndicator3;
    this.rvHotCity = rvHotCity;
    this.rvHotProvince = rvHotProvince;
    this.rvProvince = rvProvince;
    this.tvAddr1 = tvAddr1;
    this.tvAddr2 = tvAddr2;
    this.tvAddr3 = tvAddr3;
    this.vDivider2 = vDivider2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Seventeen lookups run in field order, each overwriting id before findViewById, so after a
   * break id is the last id tried. Example: if the layout lacks rv_hot_province and tv_addr_3,
   * lookups succeed through rv_hot_city, stop at rv_hot_province, and the exception message names
   * that id. Views are matched anywhere in the root's subtree, not only among direct children.
   */
  public static DialogBottomAddressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_indicator_2;
      ImageView ivIndicator2 = rootView.findViewById(id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_3;
      ImageView ivIndicator3 = rootView.findViewById(id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      id = R.id.layout_hot_city;
      NestedScrollView layoutHotCity = rootView.findViewById(id);
      if (layoutHotCity == null) {
        break missingId;
      }

      id = R.id.ll_indicator_1;
      LinearLayout llIndicator1 = rootView.findViewById(id);
      if (llIndicator1 == null) {
        break missingId;
      }

      id = R.id.ll_indicator_2;
      LinearLayout llIndicator2 = rootView.findViewById(id);
      if (llIndicator2 == null) {
        break missingId;
      }

      id = R.id.ll_indicator_3;
      LinearLayout llIndicator3 = rootView.findViewById(id);
      if (llIndicator3 == null) {
        break missingId;
      }

      id = R.id.ll_second_layout;
      LinearLayout llSecondLayout = rootView.findViewById(id);
      if (llSecondLayout == null) {
        break missingId;
      }

      id = R.id.rl_indicator_3;
      RelativeLayout rlIndicator3 = rootView.findViewById(id);
      if (rlIndicator3 == null) {
        break missingId;
      }

      id = R.id.rv_hot_city;
      RecyclerView rvHotCity = rootView.findViewById(id);
      if (rvHotCity == null) {
        break missingId;
      }

      id = R.id.rv_hot_province;
      RecyclerView rvHotProvince = rootView.findViewById(id);
      if (rvHotProvince == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = rootView.findViewById(id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tv_addr_1;
      TextView tvAddr1 = rootView.findViewById(id);
      if (tvAddr1 == null) {
        break missingId;
      }

      id = R.id.tv_addr_2;
      TextView tvAddr2 = rootView.findViewById(id);
      if (tvAddr2 == null) {
        break missingId;
      }

      id = R.id.tv_addr_3;
      TextView tvAddr3 = rootView.findViewById(id);
      if (tvAddr3 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root that is not a
      // LinearLayout shows up as a ClassCastException only when every id is present.
      return new DialogBottomAddressBinding((LinearLayout) rootView, ivClose, ivIndicator,
          ivIndicator2, ivIndicator3, layoutHotCity, llIndicator1, llIndicator2, llIndicator3,
          llSecondLayout, rlIndicator3, rvHotCity, rvHotProvince, rvProvince, tvAddr1, tvAddr2,
          tvAddr3, vDivider2);
    }
    // getResourceName turns the int id into its package:type/entry form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogBottomAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws NullPointerException after the
   * layout has already been inflated.
   */
  public static DialogBottomAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
