/*
 * Shows inquiry sheets for picking and binds only each sheet's name to its row. Unlike the adapter
 * for changing the default, it keeps no selection state.
 */
package com.bridavo.doctor.ui.inquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean;

/**
 * 选择问诊单列表适配器
 */
public final class SelectInquirySheetListAdapter extends BaseQuickAdapter<InquirySheetListBean, BaseViewHolder> {

    public SelectInquirySheetListAdapter() {
        super(R.layout.adapter_select_inquiry_sheet_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, InquirySheetListBean item) {
        // No child views are registered for clicks, so taps reach only the adapter's item-level
        // listeners.
        holder.setText(R.id.tv_sheet_title, item.getName());
    }
}
