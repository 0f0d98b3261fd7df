/*
 * Lets the user choose a new default inquiry sheet in a bottom popup. onCreate fills the list from
 * dataList. setDefaultType records which default slot is being changed, sets the title and
 * pre-selects that slot's current sheet. Tapping an item moves the selection, which lives only in
 * changeDefaultAdapter.selectedBean. The confirm button hands the slot type and that bean to
 * onConfirm, then dismisses. Confirm reports whatever was set last, either by setDefaultType or by
 * a tap; tapping the title closes the popup without calling onConfirm.
 */
package com.bridavo.doctor.ui.inquiry.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.databinding.PopupViewChangeDefaultSheetBinding
import com.bridavo.doctor.ui.inquiry.adapter.ChangeDefaultInquirySheetListAdapter
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils

@SuppressLint("SetTextI18n")
class ChangeDefaultSheetPopupView(
    context: Context,
    val dataList: List<InquirySheetListBean>?,
    val onConfirm: (String?, InquirySheetListBean?) -> Unit
) : BottomPopupView(context) {

    private val viewBinding by lazy { PopupViewChangeDefaultSheetBinding.bind(popupImplView) }
    private val changeDefaultAdapter by lazy { ChangeDefaultInquirySheetListAdapter() }
    /**
     * Set only by setDefaultType; if that is never called it stays null and goes to onConfirm as
     * null.
     */
    private var selectedType: String? = null

    override fun onCreate() {
        super.onCreate()
        this.viewBinding.run {
            tvTitle.setOnClickListener { onTitleClick(it) }
            tvSheetCount.text = "我的问诊单 ${dataList?.size}"
            // Separates the rows with a 1F-sized decoration drawn in colorGrayBg.
            rvSheetList.addItemDecoration(SpaceItemDecoration2(
                1F, ColorUtils.getColor(R.color.colorGrayBg)
            ))
            rvSheetList.adapter = changeDefaultAdapter
            tvConfirm.setOnClickListener { onConfirmClick(it) }
            changeDefaultAdapter.setOnItemClickListener { adapter, view, position ->
                onSheetItemClick(
                    adapter,
                    view,
                    position
                )
            }
            // The list is filled here, but the highlighted row comes from selectedBean, which is
            // set on its own by setDefaultType or by a tap.
            changeDefaultAdapter.setNewData(dataList)
        }
    }

    fun setDefaultType(type: String, bean: InquirySheetListBean?) {
        selectedType = type
        // Any type other than "male", "female" or "child" falls back to the generic title.
        viewBinding.tvTitle.text = when (type) {
            "male" -> "成年男性默认问诊单"
            "female" -> "成年女性默认问诊单"
            "child" -> "儿童默认问诊单"
            else -> "默认问诊单"
        }
        // A null bean leaves nothing selected until the user taps an item.
        changeDefaultAdapter.selectedBean = bean
    }

    private fun onTitleClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // No selection is required, so a null type or bean is passed through to the callback.
        onConfirm.invoke(selectedType, changeDefaultAdapter.selectedBean)
        dismiss()
    }

    private fun onSheetItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // If getItem returns null for the position, the current selection is left as it was.
        changeDefaultAdapter.getItem(position)?.let { changeDefaultAdapter.selectedBean = it }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_view_change_default_sheet

    /**
     * Height cap is four fifths of the screen height, rounded down by integer division, so 2000 gives 1600.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight() * 4 / 5
}
