/*
 * Holds typed references to the views of the activity_recipe_confirm layout, so callers can reach
 * them without doing their own lookups. There are two ways in: inflate builds the view tree from
 * that layout and passes its root to bind, or a caller passes an already inflated tree straight to
 * bind. bind looks up every child view by ID in a fixed order. Only once all of them are found
 * does it pass them, with the root, to the private constructor, so a returned binding never has a
 * null field. If any ID is absent, bind stops at the first gap and throws instead of returning a
 * partial binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Immutable after construction: every field is final and set once by the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivityRecipeConfirmBinding implements ViewBinding {
  /**
   * The layout's top view. The cast in bind requires it to be a LinearLayout, and getRoot returns
   * it with that type so callers can use LinearLayout methods without casting.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clAddress;

  public final FrameLayout flBottom;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * toggling this one shows or hides that whole set at once.
   */
  public final Group groupAddress;

  /**
   * A second Group, whose visibility is set independently of groupAddress.
   */
  public final Group groupExpert;

  public final ImageView ivRaisePrice;

  /**
   * Only located here; this class sets no adapter or layout manager, so whoever uses the binding
   * must attach them.
   */
  public final RecyclerView rvRecipe;

  public final TitleBarView titleBarView;

  public final TextView tvAddressLabel;

  public final TextView tvAmount;

  public final TextView tvAmountDetail;

  public final TextView tvAmountTitle;

  public final TextView tvBelongOrg;

  public final TextView tvChangeAddress;

  public final TextView tvDetailLabel;

  public final TextView tvDifference;

  public final TextView tvDifferenceLabel;

  public final TextView tvExpertMore;

  public final TextView tvIdCardNo;

  public final TextView tvLogisticsFee;

  public final TextView tvLogisticsFeeLabel;

  public final TextView tvPatientInfo;

  public final TextView tvPay;

  public final TextView tvReceiverAddress;

  public final TextView tvReceiverName;

  public final TextView tvReceiverPhone;

  public final TextView tvRevenue;

  public final TextView tvRevenueLabel;

  public final TextView tvSelectAddress;

  public final TextView tvSettlementAmount;

  public final TextView tvSettlementAmountLabel;

  public final TextView tvSubmitOrder;

  public final TextView tvTotalAmount;

  public final TextView tvTotalAmountLabel;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  public final View vAddress;

  public final View vDetail;

  /**
   * Private, so the only way to build an instance is through bind, which passes a non-null value
   * for every argument. Each argument is stored as given.
   */
  private ActivityRecipeConfirmBinding(LinearLayout rootView, ConstraintLayout clAddress,
      FrameLayout flBottom, Group groupAddress, Group groupExpert, ImageView ivRaisePrice,
      RecyclerView rvRecipe, TitleBarView titleBarView, TextView tvAddressLabel, TextView tvAmount,
      TextView tvAmountDetail, TextView tvAmountTitle, TextView tvBelongOrg, TextView tvChangeAddress,
      TextView tvDetailLabel, TextView tvDifference, TextView tvDifferenceLabel, TextView tvExpertMore,
      TextView tvIdCardNo, TextView tvLogisticsFee, TextView tvLogisticsFeeLabel,
      TextView tvPatientInfo, TextView tvPay, TextView tvReceiverAddress, TextView tvReceiverName,
      TextView tvReceiverPhone, TextView tvRevenue, TextView tvRevenueLabel, TextView tvSelectAddress,
      TextView tvSettlementAmount, TextView tvSettlementAmountLabel, TextView tvSubmitOrder,
      TextView tvTotalAmount, TextView tvTotalAmountLabel, View vAddress, View vDetail) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.flBottom = flBottom;
    this.groupAddress = groupAddress;
    this.groupExpert = groupExpert;
    this.ivRaisePrice = ivRaisePrice;
    this.rvRecipe = rvRecipe;
    this.titleBarView = titleBarView;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAmount = tvAmount;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBelongOrg = tvBelongOrg;
    this.tvChangeAddress = tvChangeAddress;
    this.tvDetailLabel = tvDetailLabel;
    this.tvDifference = tvDifference;
    this.tvDifferenceLabel = tvDifferenceLabel;
    this.tvExpertMore = tvExpertMore;
    this.tvIdCardNo = tvIdCardNo;
    this.tvLogisticsFee = tvLogisticsFee;
    this.tvLogisticsFeeLabel = tvLogisticsFeeLabel;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPay = tvPay;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvRevenue = tvRevenue;
    this.tvRevenueLabel = tvRevenueLabel;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSettlementAmount = tvSettlementAmount;
    this.tvSettlementAmountLabel = tvSettlementAmountLabel;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.vAddress = vAddress;
    this.vDetail = vDetail;
  }

  /**
   * Satisfies ViewBinding with a narrower return type than View, so no cast is needed to treat the
   * root as a LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot() into the
   * screen itself, for example via setContentView.
   */
  public static ActivityRecipeConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to attach the
   * root.
   */
  public static ActivityRecipeConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards with addView. That way the value
    // returned is the inflated root itself; with true the inflater would return parent, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_recipe_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if an ID is missing, the exception comes after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all the IDs below, whether it was
   * inflated here or elsewhere. findViewById searches the whole subtree, so the views may be
   * nested at any depth.
   */
  public static ActivityRecipeConfirmBinding bind(View rootView) {
    // Declared outside the labeled block so that it still holds the failing ID after a break.
    int id;
    // Each break jumps past the return to the throw below the block. Leaving the block without a
    // break cannot happen, because the block ends in a return.
    missingId: {
      // id is assigned before every lookup, so it always names the view currently being searched
      // for.
      id = R.id.cl_address;
      // findViewById is generic and the assignment target fixes its type. A view with this ID but
      // of another class therefore fails with a ClassCastException rather than a null.
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.group_address;
      Group groupAddress = rootView.findViewById(id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_expert;
      Group groupExpert = rootView.findViewById(id);
      if (groupExpert == null) {
        break missingId;
      }

      id = R.id.iv_raise_price;
      ImageView ivRaisePrice = rootView.findViewById(id);
      if (ivRaisePrice == null) {
        break missingId;
      }

      id = R.id.rv_recipe;
      RecyclerView rvRecipe = rootView.findViewById(id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_detail;
      TextView tvAmountDetail = rootView.findViewById(id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_belong_org;
      TextView tvBelongOrg = rootView.findViewById(id);
      if (tvBelongOrg == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = rootView.findViewById(id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail_label;
      TextView tvDetailLabel = rootView.findViewById(id);
      if (tvDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = rootView.findViewById(id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_difference_label;
      TextView tvDifferenceLabel = rootView.findViewById(id);
      if (tvDifferenceLabel == null) {
        break missingId;
      }

      id = R.id.tv_expert_more;
      TextView tvExpertMore = rootView.findViewById(id);
      if (tvExpertMore == null) {
        break missingId;
      }

      id = R.id.tv_id_card_no;
      TextView tvIdCardNo = rootView.findViewById(id);
      if (tvIdCardNo == null) {
        break missingId;
      }

      id = R.id.tv_logistics_fee;
      TextView tvLogisticsFee = rootView.findViewById(id);
      if (tvLogisticsFee == null) {
        break missingId;
      }

      id = R.id.tv_logistics_fee_label;
      TextView tvLogisticsFeeLabel = rootView.findViewById(id);
      if (tvLogisticsFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      TextView tvRevenue = rootView.findViewById(id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tv_revenue_label;
      TextView tvRevenueLabel = rootView.findViewById(id);
      if (tvRevenueLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount;
      TextView tvSettlementAmount = rootView.findViewById(id);
      if (tvSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount_label;
      TextView tvSettlementAmountLabel = rootView.findViewById(id);
      if (tvSettlementAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = rootView.findViewById(id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_label;
      TextView tvTotalAmountLabel = rootView.findViewById(id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.v_address;
      View vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.v_detail;
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityRecipeConfirmBinding((LinearLayout) rootView, clAddress, flBottom,
          groupAddress, groupExpert, ivRaisePrice, rvRecipe, titleBarView, tvAddressLabel, tvAmount,
          tvAmountDetail, tvAmountTitle, tvBelongOrg, tvChangeAddress, tvDetailLabel, tvDifference,
          tvDifferenceLabel, tvExpertMore, tvIdCardNo, tvLogisticsFee, tvLogisticsFeeLabel,
          tvPatientInfo, tvPay, tvReceiverAddress, tvReceiverName, tvReceiverPhone, tvRevenue,
          tvRevenueLabel, tvSelectAddress, tvSettlementAmount, tvSettlementAmountLabel,
          tvSubmitOrder, tvTotalAmount, tvTotalAmountLabel, vAddress, vDetail);
    }
    // Turns the failing numeric ID into its resource name for the message; for example, a layout
    // without tv_pay yields a name ending in id/tv_pay. Because lookups stop at the first absent
    // view, only the earliest missing view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
