/*
 * Holds price amounts as nullable strings that default to empty, so omitted values read as blank
 * rather than null.
 */
package com.bridavo.doctor.bean.recipe.pay

data class PayPriceBean(
        var totalPrice: String? = "",
        var logisticPrice: String? = "",
        var settlementPrice: String? = "",
        var shortfallPrice: String? = "",
        var grossMarginPrice: String? = "",
        var productSalePrice: String? = "",
        var totalPriceOld: String? = "",
)
