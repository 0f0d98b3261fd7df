package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 追问消息
 */
data class ZhuiWenBeanMsg(
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    /**
     * 疾病/病状
     */
    @JsonProperty("detail")
    var detail: String? = "",
    /**
     * 就诊日期
     */
    @JsonProperty("askDate")
    var askDate: String? = "",
    @JsonProperty("imgList")
    var imgList: List<String> = emptyList()
)
