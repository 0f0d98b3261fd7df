package com.bridavo.doctor.bean.mine.cashier

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 收银台订单
 */
data class CashierListItemBean(
    @JsonProperty("parentNo")
    var parentNo: String? = "",
    @JsonProperty("statusDesc")
    var statusDesc: String? = "",
    @JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = null,
    @JsonProperty("feeTypeFullName")
    var feeTypeFullName: String? = "",
    @JsonProperty("subOrderTypeDesc")
    var subOrderTypeDesc: String? = "",
    @JsonProperty("totalPrice")
    var totalPrice: String? = ""
)
