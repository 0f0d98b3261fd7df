package com.bridavo.doctor.ui.recipe.commonrecipe

import android.content.Context
import app.helper.FeeTypeHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridavo.doctor.databinding.PopupViewRecyclerViewBinding

/**
 * 剂型选择: rows of (code, name), the first one "全部剂型" with an empty code. Mode 1 offers the
 * herbal forms only; mode 2 adds patent drugs and materials. The popup closes when onSelect returns true.
 */
class DosageFormSelectPopupView(
    context: Context,
    private val mode: Int,
    private val onSelect: (Pair<String, String>) -> Boolean,
) : PartShadowPopupView(context) {
    private val viewBinding by lazy { PopupViewRecyclerViewBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_view_recycler_view

    override fun onCreate() {
        super.onCreate()
        val codes = if (mode == 2) listOf("herbal", "grain", "patent", "material") else listOf("herbal", "grain")
        val forms = listOf("" to "全部剂型") + codes.map { it to FeeTypeHolder.getDosageFormName(it) }
        val adapter = object : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.popup_view_recycler_view_select_item, forms) {
            override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
                holder.setText(R.id.tv_item, item.second)
                holder.setVisible(R.id.iv_select_flag, false)
            }
        }
        adapter.setOnItemClickListener { _, _, position -> if (onSelect(forms[position])) dismiss() }
        viewBinding.rvContent.adapter = adapter
    }
}
