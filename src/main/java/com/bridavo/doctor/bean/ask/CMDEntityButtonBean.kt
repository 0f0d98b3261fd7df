package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 实体卡片数据
 */
data class CMDEntityButtonBean(
    @JsonProperty("no")
    var no: String? = "",
    @JsonProperty("orderNo")
    var orderNo: String? = "",
    @JsonProperty("button")
    var button: String? = "",
    @JsonProperty("text")
    var text: String? = ""
)
