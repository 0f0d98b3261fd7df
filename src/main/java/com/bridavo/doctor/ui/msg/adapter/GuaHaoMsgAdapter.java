/*
 * Shows each registration push as one row, with its time and a GuaHaoMsgContent read from the
 * push's data bean. Each row shows, with a label, the patient, the registration number, the
 * institution, the address and the visit time, followed by the description.
 */
package com.bridavo.doctor.ui.msg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.msg.GuaHaoMsgContent;
import com.bridavo.doctor.bean.msg.MessageContent;

/**
 * 挂号消息：each row is one registration push, its content parsed into a GuaHaoMsgContent.
 */
public final class GuaHaoMsgAdapter extends BaseQuickAdapter<MessageContent.MsgContentBean, BaseViewHolder> {

    public GuaHaoMsgAdapter() {
        super(R.layout.adapter_gua_hao_msg);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageContent.MsgContentBean item) {
        // The spacer above a row is left out for the first one.
        holder.setGone(R.id.v_fist_invisible, holder.getAbsoluteAdapterPosition() > 0);
        holder.setText(R.id.tv_time, item.getMsgTime());
        // If the data bean is not a GuaHaoMsgContent, a new empty one is used, so the row still
        // binds with the labels.
        GuaHaoMsgContent content = item.getDataBean() instanceof GuaHaoMsgContent ? (GuaHaoMsgContent) item.getDataBean() : new GuaHaoMsgContent();
        holder.setText(R.id.tv_patient_name, "就诊人：" + content.getPatientName());
        holder.setText(R.id.tv_gh_no, "挂号单号：" + content.getRegisterNo());
        holder.setText(R.id.tv_orz, "就诊机构：" + content.getOrgName());
        holder.setText(R.id.tv_address, "就诊地址：" + content.getAddress());
        holder.setText(R.id.tv_ask_time, "就诊时间：" + content.getVisitTime());
        holder.setText(R.id.tv_desc, content.getDesc());
    }
}
