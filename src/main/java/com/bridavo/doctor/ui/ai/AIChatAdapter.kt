package com.bridavo.doctor.ui.ai

import android.view.Gravity
import android.widget.TextView
import com.bridavo.doctor.bean.ai.AIChatMsgBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * The AI assistant's conversation: the head (type 0) and tail (type 3) rows are empty, AI replies
 * (type 1) sit on the left and the doctor's questions (type 2) on the right.
 */
class AIChatAdapter(list: List<AIChatMsgBean>) :
    BaseQuickAdapter<AIChatMsgBean, BaseViewHolder>(R.layout.adapter_ai_chat_msg, list.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: AIChatMsgBean) {
        helper.setText(R.id.tv_msg, item.msg)
        helper.setGone(R.id.tv_msg, item.type == 1 || item.type == 2)
        helper.getView<TextView>(R.id.tv_msg).gravity = if (item.type == 2) Gravity.END else Gravity.START
    }
}
