/*
 * Carries one tag record bound by Jackson to JSON keys of the same names.
 */
package com.bridavo.doctor.bean.consultation

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data-class equality covers all seven properties, timestamps included.
 */
data class ConsultationTagBean(
    @JsonProperty("tagId")
    var tagId: Int? = 0,
    @JsonProperty("tagName")
    var tagName: String? = "",
    @JsonProperty("doctorCount")
    var doctorCount: Int? = 0,
    @JsonProperty("sort")
    var sort: Int? = 0,
    @JsonProperty("state")
    var state: Int? = 0,
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("updateTime")
    var updateTime: String? = ""
)
