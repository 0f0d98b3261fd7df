/*
 * Wraps an assistant record with notice, message and alert strings; the nested assistant defaults
 * to an empty AssistantBean, not null.
 */
package com.bridavo.doctor.bean.assistant

import com.fasterxml.jackson.annotation.JsonProperty

data class AssistantNoticeBindBean(
    @JsonProperty("assistant")
    var assistant: AssistantBean? = AssistantBean(),
    @JsonProperty("isNotice")
    var isNotice: String? = "",
    @JsonProperty("msg")
    var msg: String? = "",
    @JsonProperty("alert")
    var alert: String? = ""
)
