/*
 * Holds one assistant account record for Jackson to read or write, with each JSON key bound by
 * @JsonProperty and each field a nullable var defaulting to empty, zero or false.
 */
package com.bridavo.doctor.bean.assistant

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON keep these defaults.
 */
data class AssistantBean(
    @JsonProperty("assistantId")
    var assistantId: String? = "",
    @JsonProperty("assistantName")
    var assistantName: String? = "",
    @JsonProperty("avatar")
    var avatar: String? = "",
    @JsonProperty("bindingCount")
    var bindingCount: Int? = 0,
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("isDel")
    var isDel: Int? = 0,
    @JsonProperty("organizationCode")
    var organizationCode: String? = "",
    @JsonProperty("password")
    var password: String? = "",
    @JsonProperty("phone")
    var phone: String? = "",
    @JsonProperty("isShowFullPhone")
    var isShowFullPhone: Boolean? = false,
    @JsonProperty("status")
    var status: Int? = 0,
    @JsonProperty("updateTime")
    var updateTime: String? = "",
    @JsonProperty("userName")
    var userName: String? = ""
)
