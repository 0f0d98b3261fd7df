package com.bridavo.doctor.bean.advice

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 医嘱详情（聊天消息卡片）
 */
data class DoctorAdviceDetailBean(
    @JsonProperty("groupId")
    var groupId: String? = "",
    @JsonProperty("askTime")
    var askTime: String? = "",
    @JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = ""
)
