/*
 * Shows one bound bank card per row as its issuing bank and a masked card number, and exposes the
 * unbind button to the host through child-click events.
 */
package com.bridavo.doctor.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.wallet.BankCardInfoBean;

import kotlin.text.StringsKt;

/**
 * Describe: 银行卡
 */
public final class BankCardAdapter extends BaseQuickAdapter<BankCardInfoBean, BaseViewHolder> {

    public BankCardAdapter() {
        super(R.layout.adapter_bank_card);
    }

    @Override
    public void convert(BaseViewHolder holder, BankCardInfoBean item) {
        if (item != null) {
            holder.setText(R.id.tv_card_name, item.getIssuerBank());

            String bankCardNo = item.getBankCardNo();
            // Only the last four characters survive: "6222000012345678" shows as "****  ****  ****
            // 5678", a shorter number shows in full, and a null number shows "null".
            holder.setText(R.id.tv_card_no, "****  ****  ****  " + (bankCardNo != null ? StringsKt.takeLast(bankCardNo, 4) : null));

        }
        // The click is registered even for a null item, so the unbind tap still reaches the host's
        // child-click listener.
        holder.addOnClickListener(R.id.tv_unbind);
    }
}
