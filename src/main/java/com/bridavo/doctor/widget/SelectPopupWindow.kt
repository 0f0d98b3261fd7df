/*
 * A popup list built from the options, with one padded TextView per option in a vertical layout.
 * selected holds one flag per option, pick updates the flags and recolours the rows, and show
 * places the window under a view.
 */
package com.bridavo.doctor.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bridavo.doctor.bean.main.SelectBean
import com.jupin.yishibang.doctor.R

/**
 * 下拉选择：one row per option under the anchor. Single-select picks a row and closes; multi-select
 * toggles rows and stays open. The listener hears each pick with its position.
 */
class SelectPopupWindow(context: Context, private val options: List<SelectBean>) : PopupWindow(context) {

    fun interface OnItemSelectListener {
        fun onItemSelect(pos: Int, item: SelectBean)
    }

    /**
     * Defaults to true, so a caller who wants a single choice that closes the window must set it
     * false before any row is tapped.
     */
    var multiSelect = true
    private var listener: OnItemSelectListener? = null
    private val selected = BooleanArray(options.size)
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        options.forEachIndexed { pos, option ->
            rows.addView(TextView(context).apply {
                text = option.name
                val padding = SizeUtils.dp2px(12f)
                setPadding(padding, padding, padding, padding)
                setOnClickListener { pick(pos) }
            })
        }
        contentView = rows
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Lets a touch outside the window close it.
        isOutsideTouchable = true
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    private fun pick(pos: Int) {
        // In single mode every flag but pos is cleared: with three options, tapping row 1 gives
        // false, true, false.
        if (multiSelect) selected[pos] = !selected[pos] else selected.indices.forEach { selected[it] = it == pos }
        for (i in 0 until rows.childCount) {
            (rows.getChildAt(i) as TextView).setTextColor(if (selected[i]) ColorUtils.getColor(R.color.mainColor) else Color.DKGRAY)
        }
        // The listener gets the tapped position even when a multi-select tap has just turned that
        // row off; it is not told the new flag.
        listener?.onItemSelect(pos, options[pos])
        if (!multiSelect) dismiss()
    }

    /** Shows the rows under anchor; focusable: the window takes key events (back closes it). */
    fun show(anchor: View, focusable: Boolean) {
        // Focusability is set before showAsDropDown because the window takes it up when it is
        // shown.
        isFocusable = focusable
        showAsDropDown(anchor)
    }
}
