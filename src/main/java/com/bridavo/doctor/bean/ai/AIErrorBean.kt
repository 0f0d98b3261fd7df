package com.bridavo.doctor.bean.ai

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * AI 接口错误响应；AIErrorBean("end") 表示一次请求的输出结束。
 */
data class AIErrorBean(
    @JsonProperty("code")
    var code: String? = "",
    @JsonProperty("message")
    var message: String? = ""
)
