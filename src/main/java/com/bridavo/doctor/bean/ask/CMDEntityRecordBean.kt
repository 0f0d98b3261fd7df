package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 实体病历/检查单消息
 */
data class CMDEntityRecordBean(
    @JsonProperty("imageList")
    var imageList: List<String>? = null
)
