/*
 * Shows a bottom sheet with two linked wheels for picking a two-level item from list. The first
 * wheel shows the top-level deptName values, and the second shows the children of the current
 * first choice. Selecting on the first wheel rebuilds the second wheel's adapter and moves it back
 * to position 0. Confirm looks up both wheel positions in list, passes the items to onConfirm and
 * then dismisses. Cancel notifies listener and dismisses.
 */
package com.bridavo.doctor.ui.setup.dialog

import android.content.Context
import android.view.View
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.doctorhelp.YsbClinicalDictBean
import com.bridavo.doctor.databinding.PopupScopePracticeBinding

class ScopePracticePopup(
    context: Context,
    private val list: List<YsbClinicalDictBean>,
    private val onConfirm: ((YsbClinicalDictBean, YsbClinicalDictBean?) -> Unit)?
) : BottomPopupView(context) {

    private val binding by lazy {
        PopupScopePracticeBinding.bind(popupImplView)
    }

    /**
     * These packed colour ints and the line spacing are applied to both wheels by setDefaultData.
     */
    private var dividerColor = -2763307
    private var lineSpacing = 2.8f
    private var textColorOut = -5723992
    private var textColorCenter = -14013910
    /**
     * Only the cancel path calls this listener, while confirm reports through the onConfirm
     * constructor callback instead.
     */
    var listener: com.lxj.xpopupext.listener.CityPickerListener? = null

    override fun onCreate() {
        super.onCreate()

        with(binding) {
            btnCancel.setOnClickListener {
                onCancelClick(it)
            }
            btnConfirm.setTextColor(XPopup.getPrimaryColor())
            btnConfirm.setOnClickListener {
                onConfirmClick(this, it)
            }
            setDefaultData(options1)
            setDefaultData(options2)
            // The wheel keeps the same order as list, so options1.currentItem can be used directly
            // as an index into list in onConfirmClick.
            options1.setAdapter(ArrayWheelAdapter(list.map { it.deptName }))
            options1.setCurrentItem(0)
            options1.setIsOptions(true)
            // Reading list[0] throws if list is empty, so callers must pass at least one item. If
            // the first item's children are null, options2 gets no adapter here until a selection
            // happens on the first wheel.
            list[0].children?.also {
                options2.setAdapter(ArrayWheelAdapter(it.map { item -> item.deptName }))
                options2.setCurrentItem(0)
            }
            options2.setIsOptions(true)
            options1.setOnItemSelectedListener {
                onOptions1Selected(this, it)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_scope_practice
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
        dismiss()
    }

    private fun onConfirmClick(viewBinding: PopupScopePracticeBinding, view: View) {
        // This reads the current positions at click time, so it reflects whatever the wheels show
        // when confirm is tapped.
        val first = list[viewBinding.options1.currentItem]
        // second is null when the chosen first item has no children list or no child at that position.
        val second = list[viewBinding.options1.currentItem].children?.getOrNull(viewBinding.options2.currentItem)
        onConfirm?.invoke(first, second)
        dismiss()
    }

    // Refills the second wheel with the children of the item picked in the first one.
    private fun onOptions1Selected(viewBinding: PopupScopePracticeBinding, it: Int) {
        // runCatching swallows any failure from this refill, such as an out-of-range index, and
        // leaves the second wheel as it was. Because of orEmpty, an item whose children are null
        // shows an empty second wheel, and confirming then yields a null second.
        runCatching {
            viewBinding.options2.setAdapter(ArrayWheelAdapter(list[it].children?.map { item -> item.deptName }.orEmpty()))
            viewBinding.options2.setCurrentItem(0)
        }
    }

    /**
     * All styling is shared by both wheels: seven visible rows, no wrap-around, full-width
     * dividers and no centre label.
     */
    private fun setDefaultData(view: WheelView) {
        view.setItemsVisibleCount(7)
        view.setAlphaGradient(true)
        view.setTextSize(16.0f)
        view.setCyclic(false)
        view.setDividerColor(dividerColor)
        view.setDividerType(WheelView.DividerType.FILL)
        view.setLineSpacingMultiplier(lineSpacing)
        view.setTextColorOut(textColorOut)
        view.setTextColorCenter(textColorCenter)
        view.isCenterLabel(false)
    }
}
