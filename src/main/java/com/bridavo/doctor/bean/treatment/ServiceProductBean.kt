package com.bridavo.doctor.bean.treatment

import com.bridavo.doctor.bean.recipe.base.ProductDrugBase
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * A service (treatment) product put on a prescription. price is per unit, count the units chosen,
 * writeOffNum the executions one unit includes; mark is the product's remark.
 */
class ServiceProductBean(
    @JsonProperty("productId")
    var productId: Int? = 0,
    @JsonProperty("price")
    var price: String? = "",
    @JsonProperty("writeOffNum")
    var writeOffNum: Int? = 0,
    @JsonProperty("mark")
    var mark: String? = "",
    @JsonProperty("count")
    var count: Int = 0,
) : ProductDrugBase() {

    /** price × count, e.g. "12.50" × 2 gives "25.00"; an unparsable price counts as 0. */
    fun totalPrice(): String =
        (price?.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(count)).toPlainString()

    /** Executions of all units: writeOffNum × count. */
    fun totalVerifyCount(): Int = (writeOffNum ?: 0) * count

    /** A new bean with the same values as [item]. */
    fun deepCopy(item: ServiceProductBean): ServiceProductBean =
        ServiceProductBean(item.productId, item.price, item.writeOffNum, item.mark, item.count).also {
            it.pharmacopoeiaId = item.pharmacopoeiaId
            it.productName = item.productName
            it.availableNum = item.availableNum
            it.salesPrice = item.salesPrice
            it.quantity = item.quantity
            it.reason = item.reason
            it.countryMedicareCode = item.countryMedicareCode
        }
}
