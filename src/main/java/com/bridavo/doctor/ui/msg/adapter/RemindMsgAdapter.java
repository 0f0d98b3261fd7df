/*
 * Shows each inquiry reminder push as one row on the reminder layout, with its time and then the
 * patient name and text from a NewAskRemindBean read from its data bean.
 */
package com.bridavo.doctor.ui.msg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.msg.MessageContent;
import com.bridavo.doctor.bean.msg.NewAskRemindBean;

/**
 * 问诊提醒：each row is one reminder push, its content parsed into a NewAskRemindBean.
 */
public final class RemindMsgAdapter extends BaseQuickAdapter<MessageContent.MsgContentBean, BaseViewHolder> {

    public RemindMsgAdapter() {
        super(R.layout.adapter_remind_msg);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageContent.MsgContentBean item) {
        holder.setText(R.id.tv_time, item.getMsgTime());
        // If the data bean is not a NewAskRemindBean, a new empty one is used, so the name and
        // text come from it.
        NewAskRemindBean remind = item.getDataBean() instanceof NewAskRemindBean ? (NewAskRemindBean) item.getDataBean() : new NewAskRemindBean();
        holder.setText(R.id.tv_patient_name, remind.getPatientName());
        holder.setText(R.id.tv_desc, remind.getContent());
    }
}
