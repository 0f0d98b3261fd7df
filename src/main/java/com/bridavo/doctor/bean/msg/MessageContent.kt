package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 推送消息记录
 */
data class MessageContent(
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("msgContent")
    var msgContent: MsgContentBean? = null
) {
    /**
     * 消息内容：data 为 JSON 字符串，dataBean 为按消息类型解析后的对象
     */
    data class MsgContentBean(
        @field:JsonProperty("data")
        var data: String? = "",
        @field:JsonIgnore
        var msgTime: String? = null,
        @field:JsonIgnore
        var dataBean: Any? = null
    )
}
