/*
 * Binds each search result row from nullable fields. An absent name or spec is printed as empty
 * text rather than null.
 */
package com.bridavo.doctor.ui.recipe.adapter.xi

import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * 搜索成药 / 材料的结果：名称规格与价格
 */
class SearchDrugsXiAdapter : BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder>(R.layout.adapter_add_drugs_search_write) {
    override fun convert(helper: BaseViewHolder, item: DrugXiDetailBean?) {
        // A null item returns early and leaves the recycled row's previous text in place.
        item ?: return
        helper.setText(R.id.tv_name, "${item.productName.orEmpty()} ${item.standardDesc.orEmpty()}")
        // 没有价格的一行（如“去反馈”）只显示名称
        helper.setText(R.id.tv_sales_price, if (item.price.isNullOrBlank()) "" else "¥${item.price}/${item.unit.orEmpty()}")
    }
}
