/*
 * Shows a centered popup with the amounts of one MorderDetailBean: three prices as "￥" plus the
 * raw value, the gross margin as calcGrossMarginPrice() returns it, and settlementPriceList as
 * rows of the inner adapter. The binding and the adapter are both lazy, so they are first created
 * inside onCreate, after super.onCreate(). The adapter is an inner class but reads nothing from
 * the popup.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import app.base.ui.clickWithTrigger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import com.bridavo.doctor.bean.recipe.pay.SettlementAmountDetailBean
import com.bridavo.doctor.databinding.PopupMorderAmountDetailBinding

/**
 * 结算价格详情弹窗
 * @param detailInfo MorderDetailBean
 */
class ModerAmountDetailPopupView(context: Context, val detailInfo: MorderDetailBean) :
    CenterPopupView(context) {
    /**
     * Binds popupImplView, the root inflated from getImplLayoutId(), on first access.
     */
    private val viewBinding: PopupMorderAmountDetailBinding by lazy {
        PopupMorderAmountDetailBinding.bind(
            popupImplView
        )
    }
    private val adapterDetail: SettlementAmountDetailAdapter by lazy { SettlementAmountDetailAdapter() }

    override fun onCreate() {
        super.onCreate()
        clickWithTrigger(viewBinding.btnClose) { dismiss() }
        viewBinding.rvSettlementPrice.adapter = adapterDetail
        // Each price is inserted with its toString() and no formatting, so a null value shows as
        // "￥null".
        viewBinding.tvTotalAmount.text = "￥${detailInfo.totalPrice}"
        viewBinding.tvSettlementPrice.text = "￥${detailInfo.settlementPrice}"
        viewBinding.tvShortfallPrice.text = "￥${detailInfo.shortfallPrice}"
        viewBinding.tvGrossMarginPrice.text = detailInfo.calcGrossMarginPrice()
        adapterDetail.setNewData(detailInfo.settlementPriceList)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_morder_amount_detail
    }

    inner class SettlementAmountDetailAdapter : BaseQuickAdapter<SettlementAmountDetailBean, BaseViewHolder>(
        R.layout.adapter_settlement_amount_detail_item
    ) {
        override fun convert(holder: BaseViewHolder, data: SettlementAmountDetailBean?) {
            // data is nullable here, so a null item still renders as " • null：" and "￥null" and is
            // not skipped.
            holder.setText(R.id.tv_name, " • ${data?.name}：")
            holder.setText(R.id.tv_price, "￥${data?.price}")
        }
    }
}
