package com.bridavo.doctor.bean.treatment

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A row of the service orders; the two buttons show when their flag is true.
 */
data class TreatmentOrderListBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("orderSn")
    var orderSn: String? = "",
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("productNameList")
    var productNameList: List<String>? = emptyList(),
    @JsonProperty("statusFlag")
    var statusFlag: Int? = 0,
    @JsonProperty("statusFlagText")
    var statusFlagText: String? = "",
    @JsonProperty("writeOffButton")
    var writeOffButton: Boolean? = false,
    @JsonProperty("writeOffRollbackRecordButton")
    var writeOffRollbackRecordButton: Boolean? = false,
)
