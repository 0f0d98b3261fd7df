package com.bridavo.doctor.bean.ai

/**
 * AI 助手对话条目。type: 0 头部，1 AI 回复，2 用户提问，3 尾部。
 * 流式回复按 request_id 追加到 msg，stop 表示回复已结束。
 */
data class AIChatMsgBean(
    var type: Int,
    var msg: String,
    var request_id: String? = null,
    var stop: Boolean = false
)
