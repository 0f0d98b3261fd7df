/*
 * Binds the msg_layout_zhui_wen layout, giving callers its root LinearLayout plus an image
 * container, an image RecyclerView and four text views. Inflation goes through bind, which checks
 * all six children in a fixed order and throws on the first one absent. This way, code using the
 * fields never meets a partially bound layout.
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

public final class MsgLayoutZhuiWenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImgContainer;

  /**
   * Only the view is held here; any adapter or layout manager must be attached by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNameGenderAge;

  @NonNull
  public final TextView tvOpenClose;

  private MsgLayoutZhuiWenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImgContainer, @NonNull RecyclerView rvImgList,
      @NonNull TextView tvDate, @NonNull TextView tvDetail, @NonNull TextView tvNameGenderAge,
      @NonNull TextView tvOpenClose) {
    this.rootView = rootView;
    this.llImgContainer = llImgContainer;
    this.rvImgList = rvImgList;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvNameGenderAge = tvNameGenderAge;
    this.tvOpenClose = tvOpenClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLayoutZhuiWenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, for callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLayoutZhuiWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_layout_zhui_wen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLayoutZhuiWenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in declaration order, so when several views are missing only the earliest is
    // reported. With rv_img_list and tv_date both absent, the break after rv_img_list leaves id at
    // R.id.rv_img_list, and tv_date is never checked.
    missingId: {
      id = R.id.ll_img_container;
      LinearLayout llImgContainer = rootView.findViewById(id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.rv_img_list;
      RecyclerView rvImgList = rootView.findViewById(id);
      if (rvImgList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_gender_age;
      TextView tvNameGenderAge = rootView.findViewById(id);
      if (tvNameGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = rootView.findViewById(id);
      if (tvOpenClose == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new MsgLayoutZhuiWenBinding((LinearLayout) rootView, llImgContainer, rvImgList, tvDate,
          tvDetail, tvNameGenderAge, tvOpenClose);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
