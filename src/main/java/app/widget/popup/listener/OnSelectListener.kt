/*
 * Callers implement only onSelect; the picker's onItemSelected index and text pass straight
 * through to it.
 */
package app.widget.popup.listener

import com.lxj.xpopupext.listener.CommonPickerListener

/**
 * 选择弹窗的回调：选中的位置和文字
 */
interface OnSelectListener : CommonPickerListener {
    fun onSelect(position: Int, text: String?)

    override fun onItemSelected(index: Int, data: String?) = onSelect(index, data)
}
