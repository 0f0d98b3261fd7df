package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 患者发送的病历消息。type：1 病历，2 基本健康信息；hasRecipe：1 已开方
 */
data class MdRecordMsgInfo(
    @JsonProperty("type")
    var type: Int = 0,
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("orgName")
    var orgName: String? = "",
    @JsonProperty("askDetail")
    var askDetail: String? = "",
    @JsonProperty("hasRecipe")
    var hasRecipe: Int = 0,
    @JsonProperty("createTime")
    var createTime: String? = ""
)
