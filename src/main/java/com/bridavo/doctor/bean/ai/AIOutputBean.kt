/*
 * Maps one streamed AI output chunk: a request_id plus output, whose choices each hold a
 * finish_reason and a message with role and content.
 */
package com.bridavo.doctor.bean.ai

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * AI 流式输出的一段（SSE data）
 */
data class AIOutputBean(
    @JsonProperty("request_id")
    var requestId: String? = "",
    @JsonProperty("output")
    var output: Output? = null
) {
    data class Output(
        @JsonProperty("choices")
        var choices: List<Choice>? = null
    )

    data class Choice(
        @JsonProperty("finish_reason")
        var finishReason: String? = "",
        @JsonProperty("message")
        var message: Message? = null
    )

    data class Message(
        @JsonProperty("role")
        var role: String? = "",
        @JsonProperty("content")
        var content: String? = ""
    )
}
