package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 群详情
 */
data class GroupDetailBean(
    @JsonProperty("groupId")
    var groupId: String? = "",
    @JsonProperty("groupName")
    var groupName: String? = "",
    /**
     * 群介绍
     */
    @JsonProperty("groupMeans")
    var groupMeans: String? = "",
    /**
     * 加入验证方式：1 自动通过，2 禁止加入，3 管理员验证
     */
    @JsonProperty("verifyType")
    var verifyType: Int? = 0,
    /**
     * 我的身份：1 群主，2 管理员，0 成员
     */
    @JsonProperty("role")
    var role: Int? = 0,
    @JsonProperty("memberNum")
    var memberNum: Int? = 0,
    /**
     * 待处理的入群申请数
     */
    @JsonProperty("applyNum")
    var applyNum: Int? = 0,
    @JsonProperty("isTop")
    var isTop: Int? = 0
)
