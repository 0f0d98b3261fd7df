/*
 * Fills each inquiry-sheet history row with labelled text: the patient's name, sex and age, then
 * the order number, order name, request time and source.
 */
package com.bridavo.doctor.ui.inquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.inquiry.InquirySheetHistoryListBean;

/**
 * 问诊单历史记录列表适配器
 */
public final class InquirySheetHistoryAdapter extends BaseQuickAdapter<InquirySheetHistoryListBean, BaseViewHolder> {

    public InquirySheetHistoryAdapter() {
        super(R.layout.adapter_inquiry_sheet_history_item);
    }

    @Override
    public void convert(BaseViewHolder holder, InquirySheetHistoryListBean item) {
        // The fields are joined by string concatenation, so a null field shows up as the text
        // "null", for example "null岁".
        holder.setText(R.id.tv_patient_info, "患者：" + item.getPatientName() + " " + item.getPatientSex() + " " + item.getPatientAge() + "岁");
        holder.setText(R.id.tv_no, "编号：" + item.getOrderNo());
        holder.setText(R.id.tv_name, "名称：" + item.getOrderName());
        holder.setText(R.id.tv_date, "时间：" + item.getRequestTime());
        holder.setText(R.id.tv_from, "来源：" + item.getSourceName());
    }
}
