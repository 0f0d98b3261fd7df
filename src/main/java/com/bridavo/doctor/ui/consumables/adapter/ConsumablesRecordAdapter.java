/*
 * Binds one row per consumables order: order number, status text, creation time, ordering doctor
 * with phone, and total amount. Pay and view-logistics buttons appear only when they apply, and
 * their taps go to the adapter's child-click listener.
 */
package com.bridavo.doctor.ui.consumables.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.consumable.ConsumableOrderBean;
import com.bridavo.doctor.consts.PasStatus;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ConsumablesRecordAdapter extends BaseQuickAdapter<ConsumableOrderBean, BaseViewHolder> {
    public ConsumablesRecordAdapter() {
        super(R.layout.adapter_consumables_record_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ConsumableOrderBean consumableOrderBean) {
        baseViewHolder.setText(R.id.tv_order_no, "订单编号: " + consumableOrderBean.getOrderNo());
        baseViewHolder.setText(R.id.tv_status, consumableOrderBean.getStatusDesc());
        baseViewHolder.setText(R.id.tv_order_time, consumableOrderBean.getCreateTime());
        StringBuilder sb = new StringBuilder();
        sb.append(consumableOrderBean.getDoctorName());
        sb.append(' ');
        String doctorPhone = consumableOrderBean.getDoctorPhone();
        // A missing phone becomes empty, so the line shows just the name and a trailing space.
        if (doctorPhone == null) {
            doctorPhone = "";
        }
        sb.append(doctorPhone);
        baseViewHolder.setText(R.id.tv_personnel, sb.toString());
        baseViewHolder.setText(R.id.tv_amount, consumableOrderBean.getTotalAmount());
        baseViewHolder.addOnClickListener(R.id.btn_pay, R.id.btn_view_logistics);
        // Pay is shown only when the order status equals the waiting-for-payment code of
        // PasStatus.
        baseViewHolder.setGone(R.id.btn_pay, Objects.equals(consumableOrderBean.getStatus(), PasStatus.PAS_WAIT_PAY.getCode()));
        String logisticsNo = consumableOrderBean.getLogisticsNo();
        // Logistics is shown only for a non-null, non-blank number; a number of only whitespace
        // counts as blank.
        baseViewHolder.setGone(R.id.btn_view_logistics, !(logisticsNo == null || StringsKt.isBlank(logisticsNo)));
    }
}
