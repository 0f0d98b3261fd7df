/*
 * Fills one row of the order list with the same fields as the cashier list. It also shows a pay
 * button group for orders still waiting for payment, and reports tv_pay taps through the adapter's
 * child-click listener.
 */
package com.bridavo.doctor.ui.morder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean;
import com.bridavo.doctor.consts.MorderStatus;

import java.util.Objects;

public final class MorderListAdapter extends BaseQuickAdapter<MorderListItemBean, BaseViewHolder> {
    public MorderListAdapter() {
        super(R.layout.adapter_morder_list);
    }

    @Override
    public void convert(BaseViewHolder helper, MorderListItemBean item) {
        helper.setText(R.id.tv_order_num, item.getParentNo());

        helper.setText(R.id.tv_order_status, item.getStatusDesc());
        helper.setText(R.id.tv_order_time, item.getCreatedDateTime());

        helper.setText(R.id.tv_patient_info,
                item.getPatientName() + "   " + item.getPatientSex() + "   " + (item.getPatientAge() == null ? "" : item.getPatientAge()) + "岁");
        helper.setText(R.id.tv_fee_type, item.getFeeTypeFullName());
        helper.setText(R.id.tv_order_content, item.getSubOrderTypeDesc());
        helper.setText(R.id.tv_order_amount, "¥" + item.getTotalPrice());

        // The group is visible only when the status code equals the wait-pay code; any other
        // status, null included, hides it.
        helper.setGone(R.id.group_btn, Objects.equals(MorderStatus.MORDER_WAIT_PAY.getCode(), item.getStatus()));
        helper.addOnClickListener(R.id.tv_pay);
    }
}
