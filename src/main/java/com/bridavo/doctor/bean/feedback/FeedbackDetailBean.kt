/*
 * Holds one feedback entry as Jackson reads or writes it, with every property tied by
 * @JsonProperty to the JSON key of the same name.
 */
package com.bridavo.doctor.bean.feedback

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable but has a non-null default, so a missing key leaves 0, an empty
 * string or an empty list, while an explicit JSON null still gives null. The three time fields
 * stay as plain strings, so no date format is checked when mapping.
 */
data class FeedbackDetailBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("mold")
    var mold: Int? = 0,
    @JsonProperty("moldName")
    var moldName: String? = "",
    @JsonProperty("description")
    var description: String? = "",
    @JsonProperty("handleTime")
    var handleTime: String? = "",
    @JsonProperty("opinion")
    var opinion: String? = "",
    @JsonProperty("orgId")
    var orgId: Int? = 0,
    @JsonProperty("orgCode")
    var orgCode: String? = "",
    @JsonProperty("orgName")
    var orgName: String? = "",
    @JsonProperty("status")
    var status: Int? = 0,
    @JsonProperty("isDel")
    var isDel: Int? = 0,
    @JsonProperty("userId")
    var userId: Int? = 0,
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("updateTime")
    var updateTime: String? = "",
    @JsonProperty("sourceId")
    var sourceId: Int? = 0,
    @JsonProperty("sourceName")
    var sourceName: String? = "",
    @JsonProperty("userName")
    var userName: String? = "",
    @JsonProperty("phone")
    var phone: String? = "",
    @JsonProperty("img")
    var img: List<String>? = emptyList()
)
