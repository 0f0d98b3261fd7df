/*
 * Binds a group notice from JSON into nullable groupId, content and type strings.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each field stays an empty string when its key is absent.
 */
@JsonIgnoreProperties
data class CloudNoticeBean(
    @JsonProperty("groupId")
    var groupId: String? = "",
    @JsonProperty("content")
    var content: String? = "",
    @JsonProperty("type")
    var type: String? = ""
)
