/*
 * Fills one row of the cashier order list from a CashierListItemBean, copying order number, status
 * text, creation time, a patient summary, fee type, content description and price into the
 * adapter_cashier_list layout.
 */
package com.bridavo.doctor.ui.mine.cashier;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.mine.cashier.CashierListItemBean;

public final class CashierListAdapter extends BaseQuickAdapter<CashierListItemBean, BaseViewHolder> {
    public CashierListAdapter() {
        super(R.layout.adapter_cashier_list);
    }

    @Override
    public void convert(BaseViewHolder helper, CashierListItemBean item) {
        helper.setText(R.id.tv_order_num, item.getParentNo());

        helper.setText(R.id.tv_order_status, item.getStatusDesc());
        helper.setText(R.id.tv_order_time, item.getCreatedDateTime());

        // Name, sex and age are joined with three spaces and 岁 is always appended, so a null age
        // gives "name   sex   岁" with no number.
        helper.setText(R.id.tv_patient_info,
                item.getPatientName() + "   " + item.getPatientSex() + "   " + (item.getPatientAge() == null ? "" : item.getPatientAge()) + "岁");
        helper.setText(R.id.tv_fee_type, item.getFeeTypeFullName());
        helper.setText(R.id.tv_order_content, item.getSubOrderTypeDesc());
        helper.setText(R.id.tv_order_amount, "¥" + item.getTotalPrice());
    }
}
