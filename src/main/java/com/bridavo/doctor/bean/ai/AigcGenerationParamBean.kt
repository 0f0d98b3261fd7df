/*
 * Only the nested Message exists here: a role and content pair written under those JSON keys.
 */
package com.bridavo.doctor.bean.ai

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * AI 文本生成请求参数
 */
class AigcGenerationParamBean {
    data class Message(
        @JsonProperty("role")
        var role: String,
        @JsonProperty("content")
        var content: String
    )
}
