/*
 * Holds a pricing and settlement response for a recipe payment, read from JSON by Jackson under
 * keys that match each property name. It has totals, logistics cost, first and remaining payments,
 * reimbursement limits and ratios, per-category settlement amounts, an optional address and a list
 * of settlement details. Callers that only need the core payable figures call getPayPriceBean,
 * which builds a smaller PayPriceBean from six of these values.
 */
package com.bridavo.doctor.bean.recipe.pay

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.address.AddressListBean

/**
 * Every parameter has a default, so on the JVM Kotlin also creates a no-argument constructor, and
 * the object can be built empty and then filled through the var setters. Amounts are kept as
 * Strings, except totalTreatmentFee and totalMaterialPrice, which are Int. Defaults are "" or 0
 * rather than null, so a property is null only when null is assigned to it. addressListBean and
 * settlementPriceList are the exceptions and start as null.
 */
data class UseExpressResp(
    @JsonProperty("allTotalPrice")
    var allTotalPrice: String? = "",
    @JsonProperty("allDiffPrice")
    var allDiffPrice: String? = "",
    @JsonProperty("allLogisticsPrice")
    var allLogisticsPrice: String? = "",
    @JsonProperty("firstPayment")
    var firstPayment: String? = "",
    @JsonProperty("remainPayment")
    var remainPayment: String? = "",
    @JsonProperty("totalHerbalDrugPrice")
    var totalHerbalDrugPrice: String? = "",
    @JsonProperty("totalHerbalDrugPriceMark")
    var totalHerbalDrugPriceMark: String? = "",
    @JsonProperty("totalTreatmentFee")
    var totalTreatmentFee: Int? = 0,
    @JsonProperty("totalTreatmentFeeMark")
    var totalTreatmentFeeMark: String? = "",
    @JsonProperty("totalMaterialPrice")
    var totalMaterialPrice: Int? = 0,
    @JsonProperty("totalMaterialPriceMark")
    var totalMaterialPriceMark: String? = "",

    @JsonProperty("guaranteeMembershipCardProductOrderId")
    var guaranteeMembershipCardProductOrderId: String? = "",
    @JsonProperty("reimbursementLimit")
    var reimbursementLimit: String? = "",

    @JsonProperty("remainingReimbursedAmount")
    var remainingReimbursedAmount: String? = "",

    @JsonProperty("alreadyReimbursedAmount")
    var alreadyReimbursedAmount: String? = "",

    @JsonProperty("herbalRatio")
    var herbalRatio: String? = "",
    @JsonProperty("grainRatio")
    var grainRatio: String? = "",
    @JsonProperty("treatmentRatio")
    var treatmentRatio: String? = "",
    @JsonProperty("materialRatio")
    var materialRatio: String? = "",

    @JsonProperty("currentReimbursementLimit")
    var currentReimbursementLimit: String? = "",

    @JsonProperty("calcFinalTotalPrice")
    var calcFinalTotalPrice: String? = "",

    @JsonProperty("reimbursedMark")
    var reimbursedMark: String? = "",

    @JsonProperty("settlementPrice")
    var settlementPrice: String? = "",

    @JsonProperty("shortfallPrice")
    var shortfallPrice: String? = "",

    @JsonProperty("grossMarginPrice")
    var grossMarginPrice: String? = "",

    @JsonProperty("productSalePrice")
    var productSalePrice: String? = "",

    @JsonProperty("addressListBean")
    var addressListBean: AddressListBean? = null,

    @JsonProperty("detailsSettlementPriceForGrain")
    var detailsSettlementPriceForGrain: String? = "",
    @JsonProperty("detailsSettlementPriceForHerbal")
    var detailsSettlementPriceForHerbal: String? = "",
    @JsonProperty("detailsSettlementPriceForPatent")
    var detailsSettlementPriceForPatent: String? = "",
    @JsonProperty("detailsSettlementPriceForMaterial")
    var detailsSettlementPriceForMaterial: String? = "",
    @JsonProperty("detailsSettlementPriceForTreatment")
    var detailsSettlementPriceForTreatment: String? = "",
    @JsonProperty("detailsSettlementPriceForProcess")
    var detailsSettlementPriceForProcess: String? = "",
    @JsonProperty("detailsSettlementPriceForAudit")
    var detailsSettlementPriceForAudit: String? = "",
    @JsonProperty("detailsSettlementPriceForProgramme")
    var detailsSettlementPriceForProgramme: String? = "",
    @JsonProperty("detailsSettlementPriceForLogistics")
    var detailsSettlementPriceForLogistics: String? = "",

    @JsonProperty("settlementPriceList")
    var settlementPriceList: List<SettlementAmountDetailBean>? = null,
){
    // A new PayPriceBean is built on each call. The values are passed through as they are,
    // including null or "", with no parsing or arithmetic. Reassigning a var on this object
    // afterwards does not change a bean that was already returned.
    fun getPayPriceBean(): PayPriceBean {
        // allTotalPrice becomes totalPrice and allLogisticsPrice becomes logisticPrice. The
        // other four keep their names. firstPayment, remainPayment, the reimbursement fields and
        // the per-category breakdowns are not passed on.
        return PayPriceBean(
            totalPrice = allTotalPrice,
            logisticPrice = allLogisticsPrice,
            settlementPrice = settlementPrice,
            shortfallPrice = shortfallPrice,
            grossMarginPrice = grossMarginPrice,
            productSalePrice = productSalePrice
        )
    }
}
