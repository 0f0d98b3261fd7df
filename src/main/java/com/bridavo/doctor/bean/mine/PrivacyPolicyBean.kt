package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 协议/隐私政策
 */
data class PrivacyPolicyBean(
    /**
     * 协议名称
     */
    @JsonProperty("name")
    var name: String? = "",
    /**
     * 协议页面地址
     */
    @JsonProperty("h5Url")
    var h5Url: String? = ""
)
