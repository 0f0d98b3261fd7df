/*
 * Shows each drug delivery push as one row on the reminder layout, with its time and its raw data
 * text.
 */
package com.bridavo.doctor.ui.msg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.msg.MessageContent;

/**
 * 药品配送：one row per delivery push, its time and content.
 */
public final class DrugsDeliveryAdapter extends BaseQuickAdapter<MessageContent.MsgContentBean, BaseViewHolder> {

    public DrugsDeliveryAdapter() {
        super(R.layout.adapter_remind_msg);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageContent.MsgContentBean item) {
        holder.setText(R.id.tv_time, item.getMsgTime());
        // The data text is shown as it is, without being parsed into a bean.
        holder.setText(R.id.tv_desc, item.getData());
    }
}
