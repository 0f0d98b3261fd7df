/*
 * Lays out home menu entries as cells a quarter of the usable screen width, each with a name, an
 * icon and a right divider toggled by position.
 */
package com.bridavo.doctor.ui.main.adapter

import android.widget.LinearLayout
import app.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.home.HomeMenuBean

class HomeMenuAdapter(data: List<HomeMenuBean> = listOf()) : BaseQuickAdapter<HomeMenuBean, BaseViewHolder>(R.layout.adapter_home_menu_item, data) {
    
    /**
     * Computed once on first bind: a 1080 px screen minus 20dp (60 px at density 3) gives 1020 / 4
     * = 255 px, by integer division.
     */
    private val itemWidth by lazy { (ScreenUtils.screenWidth(mContext) - SizeUtils.dp2px(20f)) / 4 }
    
    override fun convert(holder: BaseViewHolder, item: HomeMenuBean) {
        holder.getView<LinearLayout>(R.id.ll_item).layoutParams.width = itemWidth
        holder.setText(R.id.tv_home_menu_item, item.name)
        holder.setImageResource(R.id.iv_item_icon, item.resIcon)
        // The last cell gets the opposite divider state from all the others.
        holder.setGone(R.id.v_right_line, holder.layoutPosition != itemCount - 1)
    }
}
