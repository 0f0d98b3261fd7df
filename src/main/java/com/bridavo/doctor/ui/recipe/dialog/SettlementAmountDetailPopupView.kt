/*
 * A centered XPopup dialog that lists settlement amount lines, each as a name and a price, taken
 * from the list passed in at construction. In onCreate it wires the close button to dismiss, adds
 * a divider decoration to the list and hands the whole list to the inner adapter in one call. The
 * binding is created lazily over popupImplView, which is inflated from the layout id returned by
 * getImplLayoutId.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import app.res.ColorResUtils
import app.base.ui.setOnClickListener
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.bean.recipe.pay.SettlementAmountDetailBean
import com.bridavo.doctor.databinding.PopupSettlementAmountDetailBinding

class SettlementAmountDetailPopupView(
    context: Context,
    val list: List<SettlementAmountDetailBean>,
) : CenterPopupView(context) {

    /**
     * Lazy, so bind runs against popupImplView only on first access, and that first access is in
     * onCreate.
     */
    private val viewBinding: PopupSettlementAmountDetailBinding by lazy {
        PopupSettlementAmountDetailBinding.bind(popupImplView)
    }
    private val adapterDetail by lazy { SettlementAmountDetailAdapter() }

    override fun onCreate() {
        super.onCreate()

        viewBinding.run {
            setOnClickListener(btnClose) { dismiss() }

            rvList.run {
                addItemDecoration(
                    SpaceItemDecoration2(
                        1f, ColorResUtils.getColor(R.color.colorGrayBg)
                    )
                )
                adapter = adapterDetail
            }
        }


        // The whole list is shown at once, with no paging.
        adapterDetail.setNewData(list)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_settlement_amount_detail
    }

    inner class SettlementAmountDetailAdapter :
        BaseQuickAdapter<SettlementAmountDetailBean, BaseViewHolder>(R.layout.adapter_settlement_amount_detail_item) {
        override fun convert(holder: BaseViewHolder, item: SettlementAmountDetailBean?) {
            // A line with name "Drug fee" and price 12.5 shows "Drug fee：" and "￥12.5"; a null
            // item or field prints as the text null through the string template.
            holder.setText(R.id.tv_name, "${item?.name}：")
            holder.setText(R.id.tv_price, "￥${item?.price}")

        }

    }

}
