/*
 * Binds each feedback row's type, status, description and creation time, and exposes statusText so
 * the detail screen words the status the same way.
 */
package com.bridavo.doctor.ui.feedback.adapter

import com.bridavo.doctor.bean.feedback.FeedbackDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/** Rows of my feedback list. */
class FeedBackRecordAdapter : BaseQuickAdapter<FeedbackDetailBean, BaseViewHolder>(R.layout.adapter_feedback_record_item) {

    override fun convert(holder: BaseViewHolder, item: FeedbackDetailBean) {
        holder.setText(R.id.tv_mold_name, item.moldName)
        // The raw Int status is never shown; only the two words from statusText appear.
        holder.setText(R.id.tv_status, statusText(item.status))
        holder.setText(R.id.tv_description, item.description)
        holder.setText(R.id.tv_create_time, item.createTime)
    }

    companion object {
        /** status 1 is answered, anything else waits for an answer. */
        fun statusText(status: Int?) = if (status == 1) "已处理" else "待处理"
    }
}
