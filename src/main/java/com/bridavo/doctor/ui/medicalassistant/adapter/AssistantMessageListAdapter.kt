/*
 * Shows one ConversationListBean per row: patient, doctor, status, the text of the last message
 * and the time it was created.
 */
package com.bridavo.doctor.ui.medicalassistant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.msg.ConversationListBean

/** 医助会话：患者、医生、状态、最后一条消息 */
class AssistantMessageListAdapter : BaseQuickAdapter<ConversationListBean, BaseViewHolder>(R.layout.adapter_assistant_message_list) {

    override fun convert(helper: BaseViewHolder, item: ConversationListBean) {
        // Each null part becomes an empty string. A row with no age therefore still ends in " 岁"
        // after the name and sex.
        helper.setText(R.id.tv_patient_info, "${item.patientName ?: ""} ${item.patientSex ?: ""} ${item.patientAge ?: ""}岁")
        helper.setText(R.id.tv_doctor_info, "${item.doctorName ?: ""} ${item.doctorDeptName ?: ""}")
        helper.setText(R.id.tv_status, item.statusName)
        helper.setText(R.id.tv_last_msg, item.msgBody?.msgContent?.text)
        helper.setText(R.id.tv_time, item.createTime)
    }
}
