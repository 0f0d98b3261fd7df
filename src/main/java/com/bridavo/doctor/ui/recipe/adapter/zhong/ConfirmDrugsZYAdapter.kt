package com.bridavo.doctor.ui.recipe.adapter.zhong

import com.bridavo.doctor.bean.recipe.pay.Product
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/** The herbs of a confirmed herbal order, one "name quantity+unit" label each (laid out in a wrapping row). */
class ConfirmDrugsZYAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.adapter_recipe_zhong) {
    override fun convert(helper: BaseViewHolder, item: Product) {
        helper.setText(R.id.tv_name_weight, "${item.productName} ${item.quantity ?: 0}${item.quantityUnit ?: ""}")
        helper.setGone(R.id.iv_sign, !item.specialUsage.isNullOrBlank())
    }
}
