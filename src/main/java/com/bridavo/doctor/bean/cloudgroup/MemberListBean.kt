package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 群成员 / 入群申请；id 为 -1 表示"所有人"
 */
data class MemberListBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    @JsonProperty("doctorAvatar")
    var doctorAvatar: String? = "",
    @JsonProperty("doctorOrgName")
    var doctorOrgName: String? = "",
    @JsonProperty("doctorDeptName")
    var doctorDeptName: String? = "",
    /**
     * 申请原因
     */
    @JsonProperty("applyRemark")
    var applyRemark: String? = ""
)
