/*
 * Holds a report entry for a group, its url and name, along with nick and avatar strings, bound
 * from JSON keys of the same names.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class CMDSZYFileBean(
    @JsonProperty("groupId")
    var groupId: String? = "",
    @JsonProperty("reportUrl")
    var reportUrl: String? = "",
    @JsonProperty("reportName")
    var reportName: String? = "",
    @JsonProperty("nick")
    var nick: String? = "",
    @JsonProperty("avatar")
    var avatar: String? = ""
)
