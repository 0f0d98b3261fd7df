package com.bridavo.doctor.ui.recipe.adapter

import com.bridavo.doctor.bean.recipe.LogisticsInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/** The tracking steps of an express delivery, newest first as the server sends them. */
class ExpressInfoAdapter : BaseQuickAdapter<LogisticsInfoBean.ExpressTrace, BaseViewHolder>(R.layout.adapter_express_info_item) {

    override fun convert(holder: BaseViewHolder, item: LogisticsInfoBean.ExpressTrace) {
        holder.setText(R.id.tv_express_context, item.context)
        holder.setText(R.id.tv_express_time, item.time)
    }
}
