/*
 * Shows a bottom popup of fee types by feeTypeFullName with a cancel button. Selecting a row hands
 * its FeeTypeBean to onClick and then dismisses the popup, while cancelling only dismisses it.
 * Setup happens in onCreate, which binds views lazily to popupImplView and loads typeBeans into
 * the adapter last.
 */
package com.bridavo.doctor.ui.emr.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.databinding.PopupViewBottomRecyclerWithCancelBinding
import com.blankj.utilcode.util.ScreenUtils

/**
 *
 * @description 费用类型选择弹窗
 *
 */
class FeeTypeChangePopup(
    context: Context,
    private val typeBeans: List<FeeTypeBean>,
    val onClick: ((FeeTypeBean) -> Unit)?
) : BottomPopupView(context) {

    /**
     * Created on first use, which is inside onCreate after super.onCreate(), when popupImplView
     * exists.
     */
    private val viewBinding: PopupViewBottomRecyclerWithCancelBinding by lazy {
        PopupViewBottomRecyclerWithCancelBinding.bind(popupImplView)
    }

    private val feeTypeItemAdapterItemAdapter: FeeTypeItemAdapter by lazy {
        FeeTypeItemAdapter()
    }

    override fun onCreate() {
        super.onCreate()

        viewBinding.tvCancel.setOnClickListener { dismiss() }
        viewBinding.rvContent.adapter = feeTypeItemAdapterItemAdapter
        // Rows whose getItem yields null are ignored, leaving the popup open. A null onClick still
        // lets a valid tap close the popup.
        feeTypeItemAdapterItemAdapter.setOnItemClickListener { _, _, position ->
            feeTypeItemAdapterItemAdapter.getItem(position)?.let { bean ->
                onClick?.invoke(bean)
                dismiss()
            }
        }
        // The data is supplied after the click handler is set, so every row shown is already
        // clickable.
        feeTypeItemAdapterItemAdapter.setNewData(typeBeans)
    }

    override fun getMaxHeight(): Int {
        // Capped at 60% of ScreenUtils.getAppScreenHeight(), truncated. For example, 1999 gives 1199.
        return (ScreenUtils.getAppScreenHeight() * 0.6f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_bottom_recycler_with_cancel
    }

    inner class FeeTypeItemAdapter :
        BaseQuickAdapter<FeeTypeBean, BaseViewHolder>(R.layout.popup_view_bottom_recycler_center_item) {
        override fun convert(helper: BaseViewHolder, item: FeeTypeBean) {
            helper.setText(R.id.tv_item, item.feeTypeFullName)
        }
    }

}
