package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A row of the combined (medical) orders; status is compared with MorderStatus codes.
 */
data class MorderListItemBean(
    @JsonProperty("id")
    var id: String? = "",
    @JsonProperty("parentNo")
    var parentNo: String? = "",
    @JsonProperty("status")
    var status: String? = "",
    @JsonProperty("statusDesc")
    var statusDesc: String? = "",
    @JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("feeTypeFullName")
    var feeTypeFullName: String? = "",
    @JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = "",
    @JsonProperty("subOrderTypeDesc")
    var subOrderTypeDesc: String? = "",
    @JsonProperty("totalPrice")
    var totalPrice: String? = "",
)
