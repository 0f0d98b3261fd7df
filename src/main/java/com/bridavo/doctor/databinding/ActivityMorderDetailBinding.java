/*
 * Turns the activity_morder_detail layout into a holder of nineteen named child views, plus the
 * LinearLayout root. Among the child views are a TitleBarView, a LinearLayout and a RecyclerView,
 * and the remaining sixteen are all TextView. Both inflate overloads inflate detached, attach to a
 * parent only on request, and finish in bind, which may also be called on a view inflated
 * elsewhere. bind checks the ids strictly in order and builds the holder only when every one
 * resolves; the first missing id ends it with a NullPointerException naming that id. The holder's
 * fields are final and never reassigned.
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
 * Binding for activity_morder_detail, one prescription order with its sub-orders.
 */
public final class ActivityMorderDetailBinding implements ViewBinding {
  /**
   * The same view bind received, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTopStatus;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvBelongOrg;

  /**
   * The only list view in this holder; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSubOrder;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvCopyOrder;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvEmr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPayCode;

  /**
   * Private, so bind is the only caller. Sixteen of the parameters are TextView, so the argument
   * order in bind must follow this list exactly; swapping two compiles and leaves fields pointing
   * at each other's views.
   */
  private ActivityMorderDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull LinearLayout llContent, @NonNull TextView tvTopStatus, @NonNull TextView tvPatientInfo, @NonNull TextView tvIdNum, @NonNull TextView tvBelongOrg, @NonNull RecyclerView rvSubOrder, @NonNull TextView tvOrderTime, @NonNull TextView tvFeeType, @NonNull TextView tvPayType, @NonNull TextView tvPayTime, @NonNull TextView tvPayNum, @NonNull TextView tvOrderNum, @NonNull TextView tvCopyOrder, @NonNull TextView tvOrderAmount, @NonNull TextView tvAmountDetail, @NonNull TextView tvEmr, @NonNull TextView tvCancel, @NonNull TextView tvPayCode) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.llContent = llContent;
    this.tvTopStatus = tvTopStatus;
    this.tvPatientInfo = tvPatientInfo;
    this.tvIdNum = tvIdNum;
    this.tvBelongOrg = tvBelongOrg;
    this.rvSubOrder = rvSubOrder;
    this.tvOrderTime = tvOrderTime;
    this.tvFeeType = tvFeeType;
    this.tvPayType = tvPayType;
    this.tvPayTime = tvPayTime;
    this.tvPayNum = tvPayNum;
    this.tvOrderNum = tvOrderNum;
    this.tvCopyOrder = tvCopyOrder;
    this.tvOrderAmount = tvOrderAmount;
    this.tvAmountDetail = tvAmountDetail;
    this.tvEmr = tvEmr;
    this.tvCancel = tvCancel;
    this.tvPayCode = tvPayCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: no layout parameters are built for the root, and it comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout parameters for it; true would make inflate
    // return the parent, which bind would then search and cast instead of the layout root.
    View root = inflater.inflate(R.layout.activity_morder_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorderDetailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after an early break it still holds the id that found
    // nothing.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return; success leaves
    // through the return inside it.
    missingId: {
      id = R.id.title_bar_view;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with the id.
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_top_status;
      TextView tvTopStatus = rootView.findViewById(id);
      if (tvTopStatus == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = rootView.findViewById(id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_belong_org;
      TextView tvBelongOrg = rootView.findViewById(id);
      if (tvBelongOrg == null) {
        break missingId;
      }

      id = R.id.rv_sub_order;
      RecyclerView rvSubOrder = rootView.findViewById(id);
      if (rvSubOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_fee_type;
      TextView tvFeeType = rootView.findViewById(id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_copy_order;
      TextView tvCopyOrder = rootView.findViewById(id);
      if (tvCopyOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_detail;
      TextView tvAmountDetail = rootView.findViewById(id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tv_emr;
      TextView tvEmr = rootView.findViewById(id);
      if (tvEmr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay_code;
      TextView tvPayCode = rootView.findViewById(id);
      if (tvPayCode == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout, and it does so after the lookups rather than before them.
      return new ActivityMorderDetailBinding((LinearLayout) rootView, titleBarView, llContent, tvTopStatus, tvPatientInfo, tvIdNum, tvBelongOrg, rvSubOrder, tvOrderTime, tvFeeType, tvPayType, tvPayTime, tvPayNum, tvOrderNum, tvCopyOrder, tvOrderAmount, tvAmountDetail, tvEmr, tvCancel, tvPayCode);
    }
    // Example: if every view through tv_order_amount exists but tv_amount_detail does not, id is
    // R.id.tv_amount_detail, and the message ends with a name of the form
    // package:id/tv_amount_detail. tv_emr, tv_cancel and tv_pay_code are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, an unchecked exception, so callers
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
