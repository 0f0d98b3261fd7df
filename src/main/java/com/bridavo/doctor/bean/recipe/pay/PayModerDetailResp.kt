/*
 * Holds a payment detail response mapped from JSON by Jackson: patient data, the pick-up address
 * and pharmacy coordinates, sub-orders, and prices kept as strings, all defaulting to empty values
 * except the settlement list, which defaults to null. Callers read the price fields through
 * getPayPriceBean and check isOnlyTreatment to see whether every sub-order is of the treatment
 * dosage form.
 */
package com.bridavo.doctor.bean.recipe.pay

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.address.AddressListBean

/**
 *  支付 详情
 */
data class PayModerDetailResp(
    @JsonProperty("parentNo")
    var parentNo: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("workInstName")
    var workInstName: String? = "",
    @JsonProperty("patientCardNo")
    var patientCardNo: String? = "",
    @JsonProperty("pickUpShippingName")
    var pickUpShippingName: String? = "",
    @JsonProperty("pickUpShippingMobile")
    var pickUpShippingMobile: String? = "",
    @JsonProperty("pickUpProvinceCode")
    var pickUpProvinceCode: String? = "",
    @JsonProperty("pickUpCityCode")
    var pickUpCityCode: String? = "",
    @JsonProperty("pickUpAreaCode")
    var pickUpAreaCode: String? = "",
    @JsonProperty("pickUpProvince")
    var pickUpProvince: String? = "",
    @JsonProperty("pickUpCity")
    var pickUpCity: String? = "",
    @JsonProperty("pickUpArea")
    var pickUpArea: String? = "",
    @JsonProperty("pickUpAddress")
    var pickUpAddress: String? = "",
    @JsonProperty("pickUpFullAddress")
    var pickUpFullAddress: String? = "",
    @JsonProperty("pharmacyLongitude")
    var pharmacyLongitude: String? = "",
    @JsonProperty("pharmacyLatitude")
    var pharmacyLatitude: String? = "",
    @JsonProperty("subOrder")
    var subOrder: List<SubOrder>? = emptyList(),
    @JsonProperty("totalPriceOld")
    var totalPriceOld: String? = "",
    @JsonProperty("totalPrice")
    var totalPrice: String? = "",
    @JsonProperty("logisticPrice")
    var logisticPrice: String? = "",
    @JsonProperty("settlementPrice")
    var settlementPrice: String? = "",
    @JsonProperty("shortfallPrice")
    var shortfallPrice: String? = "",
    @JsonProperty("productSalePrice")
    var productSalePrice: String? = "",
    @JsonProperty("grossMarginPrice")
    var grossMarginPrice: String? = "",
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
    var settlementPriceList: MutableList<SettlementAmountDetailBean>? = null,

    ) {

    // Declared in the class body, so it is left out of the data class equals, hashCode, toString
    // and copy, and a copy starts with it null.
    var addressBean: AddressListBean? = null

    // Builds a new bean on every call, so a bean already returned does not see later changes to
    // these fields; it never returns null despite the nullable type.
    fun getPayPriceBean(): PayPriceBean? {
        // Arguments are positional, so this order must match the PayPriceBean constructor;
        // totalPriceOld goes last even though it is declared first here.
        return PayPriceBean(
            totalPrice,
            logisticPrice,
            settlementPrice,
            shortfallPrice,
            grossMarginPrice, productSalePrice, totalPriceOld
        )
    }

    // find stops at the first sub-order whose dosageForm is not "treatment", and run turns that
    // into false. For [treatment, herbal] the result is false, while a null or empty subOrder
    // gives true.
    val isOnlyTreatment: Boolean
        get() = subOrder?.find { it.dosageForm != "treatment" }?.run { false } ?: true
}
