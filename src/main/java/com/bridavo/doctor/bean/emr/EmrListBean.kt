package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 病历列表项：病历号、主诉、发病时间
 */
class EmrListBean(
    @JsonProperty("no")
    var no: String? = "",
    @JsonProperty("principalAction")
    var principalAction: String? = "",
    @JsonProperty("diseaseTime")
    var diseaseTime: String? = "",
)
