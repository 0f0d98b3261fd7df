/*
 * Dropdown list of plain strings attached to an anchor view. onCreate attaches the adapter, sets a
 * minimum width and loads dataList. Tapping a row passes that exact string to onSelect and then
 * dismisses, so each pick closes the popup. Nothing is marked as selected here, and an empty list
 * shows an empty box.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.AttachPopupView
import com.bridavo.doctor.databinding.PopupDropDownBoxBinding
import com.blankj.utilcode.util.ScreenUtils

class DropDownBoxPopup(
    context: Context, val dataList: List<String>, private val onSelect:(String)->Unit
) : AttachPopupView(context) {
    private val viewBinding by lazy { PopupDropDownBoxBinding.bind(popupImplView) }
    private val adapterLabel: LabelAdapter by lazy {
        LabelAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_drop_down_box
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.rvList.adapter = adapterLabel
        // The list is at least half of ScreenUtils.getScreenWidth(), truncated; for example 1080 gives 540, so short
        // labels still get a usable width.
        viewBinding.rvList.minimumWidth = (ScreenUtils.getScreenWidth() * 0.5).toInt()
        adapterLabel.setOnItemClickListener { _, _, position ->
            adapterLabel.getItem(position)?.run {
                onSelect.invoke(this)
                dismiss()
            }
        }
        adapterLabel.setNewData(dataList)
    }

    inner class LabelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.popup_drop_down_list_item) {
        override fun convert(holder: BaseViewHolder, s: String?) {
            holder.setText(R.id.tv_item, s)
        }
    }
}
