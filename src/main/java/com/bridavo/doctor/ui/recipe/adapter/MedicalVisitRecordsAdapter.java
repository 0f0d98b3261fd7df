/*
 * Binds visit records to rows showing settlement time, hospital, disease and detail, with an
 * expand toggle whose state is read from item.isExpand(). The adapter only reports toggle clicks
 * and never changes isExpand itself, so the host must update the item and rebind the row for the
 * view to change.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.MedicalVisitRecordsItemBean;

public final class MedicalVisitRecordsAdapter extends BaseQuickAdapter<MedicalVisitRecordsItemBean, BaseViewHolder> {
    public MedicalVisitRecordsAdapter() {
        super(R.layout.adapter_medical_visit_record_item);
    }

    @Override
    public void convert(BaseViewHolder holder, MedicalVisitRecordsItemBean item) {
        // A null item returns early, leaving the recycled row with whatever it last showed.
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_settlement_time, item.getSettlementTime());
        holder.setText(R.id.tv_hospital_name, item.getHospitalName());
        holder.setText(R.id.tv_disease_name, item.getDiseaseName());
        holder.setText(R.id.tv_medical_detail, item.getMedicalDetail());

        // The group is gone while isExpand is true and visible otherwise.
        holder.setGone(R.id.group_expand, item.isExpand());
        TextView tvExpand = holder.getView(R.id.tv_expand);
        // Guards against layouts without tv_expand. The toggle's selected state is always the
        // opposite of isExpand.
        if (null != tvExpand) {
            tvExpand.setText(item.isExpand() ? "收起" : "展开");
            tvExpand.setSelected(!item.isExpand());
        }
        holder.addOnClickListener(R.id.tv_expand);
    }
}
