package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 转诊联系人信息
 */
data class ReferralContactInfoBean(
    // 名称
    @JsonProperty("name")
    var name: String? = "",
    // 电话
    @JsonProperty("phone")
    var phone: String? = ""
)
