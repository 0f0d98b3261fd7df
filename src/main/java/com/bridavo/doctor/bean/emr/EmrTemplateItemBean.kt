package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 病历模板项
 */
data class EmrTemplateItemBean(
    @JsonProperty("code")
    var code: String? = "",
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("isRequired")
    var isRequired: Boolean = false,
    /**
     * 2 表示放在"更多"（非必填）中
     */
    @JsonProperty("flag")
    var flag: Int? = 0,
    @JsonProperty("value")
    var value: String? = null
)
