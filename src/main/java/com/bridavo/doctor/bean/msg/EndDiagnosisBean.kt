/*
 * Jackson binds four nullable fields to same-named JSON keys, and absent keys keep the zero or
 * empty defaults.
 */
package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonProperty

data class EndDiagnosisBean(
    @JsonProperty("suspendTime")
    var suspendTime: Long? = 0,
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    @JsonProperty("askType")
    var askType: Int? = 0,
    @JsonProperty("groupId")
    var groupId: String? = "",
)
