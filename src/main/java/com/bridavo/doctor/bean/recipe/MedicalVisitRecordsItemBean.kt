package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A medical visit of the patient; isExpand is the row's expanded state.
 */
data class MedicalVisitRecordsItemBean(
    @JsonProperty("settlementTime")
    var settlementTime: String? = "",
    @JsonProperty("hospitalName")
    var hospitalName: String? = "",
    @JsonProperty("diseaseName")
    var diseaseName: String? = "",
    @JsonProperty("medicalDetail")
    var medicalDetail: String? = "",
    @JsonProperty("isExpand")
    var isExpand: Boolean = false,
)
