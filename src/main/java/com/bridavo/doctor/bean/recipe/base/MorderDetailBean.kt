package com.bridavo.doctor.bean.recipe.base

import com.bridavo.doctor.bean.recipe.pay.SettlementAmountDetailBean
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A combined (medical) order with its sub-orders, one per dosage form. status is compared with
 * MorderStatus codes; grossMarginPrice is a fraction (0.25 = 25%). The detailsSettlementPriceFor*
 * amounts split the settlement price by item kind.
 */
data class MorderDetailBean(
    @JsonProperty("moid")
    var moid: String? = "",
    @JsonProperty("parentNo")
    var parentNo: String? = "",
    @JsonProperty("status")
    var status: String? = "",
    @JsonProperty("statusDesc")
    var statusDesc: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("patientCardNo")
    var patientCardNo: String? = "",
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    @JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @JsonProperty("feeTypeFullName")
    var feeTypeFullName: String? = "",
    @JsonProperty("paymentMethodDesc")
    var paymentMethodDesc: String? = "",
    @JsonProperty("payTime")
    var payTime: String? = "",
    @JsonProperty("transactionId")
    var transactionId: String? = "",
    @JsonProperty("totalPrice")
    var totalPrice: String? = "",
    @JsonProperty("settlementPrice")
    var settlementPrice: String? = "",
    @JsonProperty("shortfallPrice")
    var shortfallPrice: String? = "",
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
    /** Built from the non-zero detailsSettlementPriceFor* amounts after loading. */
    @JsonProperty("settlementPriceList")
    var settlementPriceList: List<SettlementAmountDetailBean>? = emptyList(),
    @JsonProperty("emrButton")
    var emrButton: Boolean? = true,
    @JsonProperty("cancelButton")
    var cancelButton: Boolean? = false,
    @JsonProperty("subOrder")
    var subOrder: List<SubOrder>? = emptyList(),
) {
    /** The gross margin as a whole percentage, e.g. "0.255" gives "26%"; unparsable counts as 0. */
    fun calcGrossMarginPrice(): String =
        (grossMarginPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(100))
            .setScale(0, RoundingMode.HALF_UP).toPlainString() + "%"

    /**
     * A sub-order of one dosage form. status is a PasStatus code; pickUpMethod "快递" is delivered
     * (logisticPrice applies), otherwise picked up at pickUpFullAddress.
     */
    data class SubOrder(
        @JsonProperty("id")
        var id: Int? = 0,
        @JsonProperty("dosageForm")
        var dosageForm: String? = "",
        @JsonProperty("dosageFormName")
        var dosageFormName: String? = "",
        @JsonProperty("status")
        var status: String? = "",
        @JsonProperty("statusDesc")
        var statusDesc: String? = "",
        @JsonProperty("pharmacyName")
        var pharmacyName: String? = "",
        @JsonProperty("pickUpMethod")
        var pickUpMethod: String? = "",
        @JsonProperty("pickUpFullAddress")
        var pickUpFullAddress: String? = "",
        @JsonProperty("logisticPrice")
        var logisticPrice: String? = "",
    )
}
