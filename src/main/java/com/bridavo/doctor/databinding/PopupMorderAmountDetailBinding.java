/*
 * Binds the order-amount detail popup under a LinearLayoutCompat root. It holds a close image,
 * four amount texts (total, settlement, shortfall and gross margin) and a RecyclerView for the
 * settlement breakdown. inflate builds R.layout.popup_morder_amount_detail and hands the root to
 * bind. bind resolves every child through require before casting the root, then passes them all to
 * the constructor at once. The binding only holds these references and sets no text or adapter
 * itself.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jupin.yishibang.doctor.R;

/**
 * Binds popup_morder_amount_detail.
 */
public final class PopupMorderAmountDetailBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final ImageView btnClose;
    public final TextView tvTotalAmount;
    public final TextView tvSettlementPrice;
    public final TextView tvShortfallPrice;
    public final TextView tvGrossMarginPrice;
    public final RecyclerView rvSettlementPrice;

    private PopupMorderAmountDetailBinding(LinearLayoutCompat rootView, ImageView btnClose, TextView tvTotalAmount, TextView tvSettlementPrice, TextView tvShortfallPrice, TextView tvGrossMarginPrice, RecyclerView rvSettlementPrice) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTotalAmount = tvTotalAmount;
        this.tvSettlementPrice = tvSettlementPrice;
        this.tvShortfallPrice = tvShortfallPrice;
        this.tvGrossMarginPrice = tvGrossMarginPrice;
        this.rvSettlementPrice = rvSettlementPrice;
    }

    /**
     * Lookups run from btn_close down to rv_settlement_price. The first absent id stops bind and
     * names that id, so a layout missing several views reports only the earliest.
     */
    public static PopupMorderAmountDetailBinding bind(View view) {
        ImageView btnClose = require(view, R.id.btn_close);
        TextView tvTotalAmount = require(view, R.id.tv_total_amount);
        TextView tvSettlementPrice = require(view, R.id.tv_settlement_price);
        TextView tvShortfallPrice = require(view, R.id.tv_shortfall_price);
        TextView tvGrossMarginPrice = require(view, R.id.tv_gross_margin_price);
        RecyclerView rvSettlementPrice = require(view, R.id.rv_settlement_price);
        return new PopupMorderAmountDetailBinding((LinearLayoutCompat) view, btnClose, tvTotalAmount, tvSettlementPrice, tvShortfallPrice, tvGrossMarginPrice, rvSettlementPrice);
    }

    /**
     * The generic result is cast at each call site to the declared local type, so a mismatched
     * widget under a known id fails there with a ClassCastException rather than with the
     * missing-view message.
     */
    private static <T extends View> T require(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public static PopupMorderAmountDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupMorderAmountDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With a parent given, it supplies layout params for the root while attachToRoot stays
        // false. The root is added to the parent only when attachToParent is true, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.popup_morder_amount_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
