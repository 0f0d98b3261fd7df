/*
 * Shows a bottom popup with a non-cyclic wheel for picking one string from a list and reports the
 * choice through a CommonPickerListener. The caller configures it in builder style with withList,
 * withCurrentItem and setListener, which must come before the popup is created. At that point
 * onCreate calls setupWheelView, which copies list and currentItem into the wheel once. Confirm
 * reads the wheel's position at click time and passes both the index and list[index] to the
 * listener.
 */
package com.bridavo.doctor.ui.lorvilin.dialog

import android.content.Context
import com.contrarywind.view.WheelView
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.databinding.PopupViewSelectPayMethodBinding
import com.lxj.xpopupext.listener.CommonPickerListener

class SelectPayMethodPopupView(context: Context) : BottomPopupView(context) {

    /**
     * 回调监听
     */
    private var payMethodListener: CommonPickerListener? = null
    /**
     * This is only the wheel's starting index, and scrolling does not write back to it.
     */
    var currentItem = 0
    /**
     * Confirm indexes this list by the wheel position, so it must be non-empty when confirm is
     * pressed.
     */
    var list: List<String> = mutableListOf()

    private var textSize: Int = 16 //文字大小
    var dividerColor: Int = 0xffd5d5d5.toInt()  //分割线颜色
    var lineSpace = 2.8f //行间距
    var textColorOut = 0xffa8a8a8.toInt() //分割线以外的文字颜色
    var textColorCenter = 0xff2a2a2a.toInt() //分割线之间的文字颜色
    /**
     * Kept odd so the selected item sits in the middle row.
     */
    private var itemsVisibleCount = 7 //滚轮展示的item个数,奇数

    private val viewBinding: PopupViewSelectPayMethodBinding by lazy { PopupViewSelectPayMethodBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_view_select_pay_method

    override fun onCreate() {
        super.onCreate()

        viewBinding.btnCancel.setOnClickListener {
            // The listener is notified before the popup closes.
            payMethodListener?.onCancel()
            dismiss()
        }
        viewBinding.btnConfirm.setOnClickListener {
            val index = viewBinding.wheelView.currentItem
            payMethodListener?.onItemSelected(index, list[index])
            dismiss()
        }

        setupWheelView()
    }

    /**
     * 滚轮设置
     */
    fun setupWheelView() {
        with(viewBinding.wheelView) {
            // The qualified this refers to the popup's field rather than a same-named wheel
            // member.
            setItemsVisibleCount(this@SelectPayMethodPopupView.itemsVisibleCount)
            setAlphaGradient(true)
            setTextSize(textSize.toFloat())
            setCyclic(false)
            // When the dark theme is set, these fixed colors replace the configurable divider and center
            // colors.
            setDividerColor(if (popupInfo.isDarkTheme) 0xff444444.toInt() else dividerColor)
            setDividerType(WheelView.DividerType.FILL)
            setLineSpacingMultiplier(lineSpace)
            setTextColorOut(textColorOut)
            setTextColorCenter(if (popupInfo.isDarkTheme) 0xffcccccc.toInt() else textColorCenter)
            isCenterLabel(false)
            // Inside with, the bare currentItem is the wheel's property, so this line copies the
            // popup's starting index into the wheel.
            currentItem = this@SelectPayMethodPopupView.currentItem
            adapter = com.contrarywind.adapter.ArrayWheelAdapter(list)
            // The callback is empty because the choice is read from wheelView.currentItem when
            // confirm is pressed.
            setOnItemSelectedListener(object : com.contrarywind.listener.OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                }
            })
        }
    }

    fun withList(newList: List<String>): SelectPayMethodPopupView {
        list = newList
        return this
    }

    fun withCurrentItem(item: Int): SelectPayMethodPopupView {
        currentItem = item
        return this
    }

    fun setListener(listener: CommonPickerListener?): SelectPayMethodPopupView {
        payMethodListener = listener
        return this
    }

}
