package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 结算记录消息
 */
data class SeqNoBean(
    @JsonProperty("seqNo")
    var seqNo: String? = ""
)
