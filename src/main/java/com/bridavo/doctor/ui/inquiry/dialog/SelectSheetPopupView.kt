/*
 * Shows dataList as a tappable list in a bottom popup where a single tap both chooses and
 * confirms. The tapped item is handed to onConfirm and the popup dismisses itself, so there is no
 * separate confirm button. Tapping the title closes the popup without calling onConfirm.
 */
package com.bridavo.doctor.ui.inquiry.dialog

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.databinding.PopupViewSelectSheetBinding
import com.bridavo.doctor.ui.inquiry.adapter.SelectInquirySheetListAdapter
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils

class SelectSheetPopupView(
    context: Context,
    val dataList: List<InquirySheetListBean>?,
    val onConfirm: (InquirySheetListBean?) -> Unit
) : BottomPopupView(context) {

    private val viewBinding by lazy { PopupViewSelectSheetBinding.bind(popupImplView) }
    /**
     * Created lazily, so the same adapter instance is set up in onCreate and used again to look up
     * items when a row is tapped.
     */
    private val selectedSheetAdapter by lazy { SelectInquirySheetListAdapter() }

    override fun onCreate() {
        super.onCreate()
        this.viewBinding.run {
            tvTitle.setOnClickListener { onTitleClick(it) }
            // Separates the rows with a 1F-sized decoration drawn in colorGrayBg.
            rvSheetList.addItemDecoration(SpaceItemDecoration2(
                1F, ColorUtils.getColor(R.color.colorGrayBg)
            ))
            rvSheetList.adapter = selectedSheetAdapter
            selectedSheetAdapter.setOnItemClickListener { adapter, view, position ->
                onSheetItemClick(adapter, view, position)
            }
            selectedSheetAdapter.setNewData(dataList)
        }
    }

    private fun onTitleClick(view: View) {
        dismiss()
    }

    private fun onSheetItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only a non-null item triggers the callback and the dismissal. If getItem resolves the
        // tap to null, the popup stays open and onConfirm is not called.
        selectedSheetAdapter.getItem(position)?.let {
            onConfirm.invoke(it)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_view_select_sheet

    /**
     * Capped at four fifths of ScreenUtils.getScreenHeight(), using integer division.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight() * 4 / 5
}
