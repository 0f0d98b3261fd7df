/*
 * Binds treatment service order rows: order number, creation time, the patient's name, sex and
 * age, product names, and status text. Status text uses the ff5261 colour only when statusFlag
 * equals the PAID code, and 333333 otherwise. The rollback-record and verify buttons each show
 * only when the order's matching button flag is true. Both are registered for the adapter's child
 * clicks.
 */
package com.bridavo.doctor.ui.treatment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.treatment.TreatmentOrderListBean;
import com.bridavo.doctor.consts.TreatmentServiceStatus;

import com.blankj.utilcode.util.ColorUtils;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ServiceOrderListAdapter extends BaseQuickAdapter<TreatmentOrderListBean, BaseViewHolder> {

    public ServiceOrderListAdapter() {
        super(R.layout.adapter_service_order_item);
    }

    @Override
    public void convert(BaseViewHolder holder, TreatmentOrderListBean item) {
        if (item != null) {
            holder.setText(R.id.tv_order_num, item.getOrderSn());
            holder.setText(R.id.tv_order_time, item.getCreateTime());
            // A null age is left out, but the 岁 suffix is still appended.
            holder.setText(R.id.tv_patient_info, item.getPatientName() + " " + item.getPatientSex() + " " + (item.getPatientAge() == null ? "" : item.getPatientAge()) + "岁");
            // A limit of -1 means no truncation, so every product name is joined, one per line. A
            // null list sets null text.
            holder.setText(R.id.tv_service_name, item.getProductNameList() == null ? null : CollectionsKt.joinToString(item.getProductNameList(), "\n", "", "", -1, "...", null));
            holder.setText(R.id.tv_order_status, item.getStatusFlagText());
            // The null check runs first, so a missing flag falls to the default colour.
            holder.setTextColor(R.id.tv_order_status, (item.getStatusFlag() == null || item.getStatusFlag() != TreatmentServiceStatus.PAID.getCode()) ? ColorUtils.getColor(R.color.color333333) : ColorUtils.getColor(R.color.color_ff5261));

            // setGone's flag acts as "visible" here. Objects.equals against true hides the button
            // for both a null and a false flag.
            holder.setGone(R.id.tv_cancel_record, Objects.equals(item.getWriteOffRollbackRecordButton(), true));
            holder.setGone(R.id.tv_verify, Objects.equals(item.getWriteOffButton(), true));
            holder.addOnClickListener(R.id.tv_verify, R.id.tv_cancel_record);
        }
    }
}
