package com.bridavo.doctor.bean.recipe.zy

import com.bridavo.doctor.bean.recipe.base.ProductDrugBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A herbal (or grain) drug of a prescription: the product fields plus its unit.
 */
class ProductZYDrugItem(
    @JsonProperty("unit")
    var unit: String? = "",
) : ProductDrugBase() {

    /** A new item with the same values as [item]. */
    fun deepCopy(item: ProductZYDrugItem): ProductZYDrugItem =
        ProductZYDrugItem(item.unit).also {
            it.pharmacopoeiaId = item.pharmacopoeiaId
            it.productName = item.productName
            it.availableNum = item.availableNum
            it.salesPrice = item.salesPrice
            it.quantity = item.quantity
            it.reason = item.reason
            it.countryMedicareCode = item.countryMedicareCode
        }
}
