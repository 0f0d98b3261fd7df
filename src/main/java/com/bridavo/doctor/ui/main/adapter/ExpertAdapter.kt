/*
 * Binds information list items into expert rows (Glide cover, name, level and nickname, read
 * count) and can cap the number of rows the list reports.
 */
package com.bridavo.doctor.ui.main.adapter

import android.widget.ImageView
import app.util.GlideOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.information.InformationListBean

class ExpertAdapter : BaseQuickAdapter<InformationListBean, BaseViewHolder>(R.layout.adapter_expert) {
    override fun convert(
        helper: BaseViewHolder,
        item: InformationListBean
    ) {
        Glide.with(mContext).load(item.coverPicUrl).apply(GlideOptions.defaultOptions())
            .into(helper.getView<ImageView>(R.id.iv_icon))
        helper.setText(R.id.tv_zhuanjia_detail,item.infoName)
        // Nulls become empty text, so level "A" with no nickname shows "A  ".
        helper.setText(R.id.tv_zhuanjia_name,StringBuilder().append(item.authorLevel?:"").append("  ").append(item.authorNickname?:"").toString())
        helper.setText(R.id.tv_visit_count,item.readTime.toString())
    }
    private var maxItemCount = -1
    fun setMaxItemCount(maxItemCount: Int) {
        this.maxItemCount = maxItemCount
    }
    /**
     * A cap of -1 means no limit; 10 items with a cap of 3 report 3 rows. The setter does not
     * notify, so a new cap appears on the next refresh.
     */
    override fun getItemCount(): Int {
        return if (maxItemCount == -1) {
            super.getItemCount()
        } else {
            Math.min(data.size, maxItemCount)
        }
    }
}
