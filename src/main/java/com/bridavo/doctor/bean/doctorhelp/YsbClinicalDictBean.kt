/*
 * Holds one department dictionary entry read from JSON, with children nesting entries of the same
 * type to any depth.
 */
package com.bridavo.doctor.bean.doctorhelp

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Absent keys fall back to empty strings, zeros or an empty children list.
 */
data class YsbClinicalDictBean(
    @JsonProperty("deptId")
    var deptId: Int? = 0,
    @JsonProperty("deptCode")
    var deptCode: String? = "",
    @JsonProperty("deptName")
    var deptName: String? = "",
    @JsonProperty("parentCode")
    var parentCode: String? = "",
    @JsonProperty("status")
    var status: Int? = 0,
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("updateTime")
    var updateTime: String? = "",
    @JsonProperty("children")
    var children: List<YsbClinicalDictBean>? = emptyList()
)
