package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 病历详情：患者、就诊类型和病历内容
 */
data class EmrResp(
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("emrInfo")
    var emrInfo: EmrInfoBean? = null,
)
