/*
 * Pairs a name with a price string, both defaulting to empty.
 */
package com.bridavo.doctor.bean.recipe.pay

data class SettlementAmountDetailBean(
    var name: String? = "",
    var price: String? = "",
)
