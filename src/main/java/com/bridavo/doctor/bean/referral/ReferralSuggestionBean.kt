package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 转诊接口返回
 */
data class ReferralSuggestionBean(
    @JsonProperty("id")
    var id: Int? = 0, // 转诊id
    // 机构代码
    @JsonProperty("orgCode")
    var orgCode: String? = "",
    // 转诊建议
    @JsonProperty("suggestion")
    var suggestion: String? = "",
    // 创建时间
    @JsonProperty("createTime")
    var createTime: String? = "",
    // 状态
    @JsonProperty("status")
    var status: Int? = 0
)
