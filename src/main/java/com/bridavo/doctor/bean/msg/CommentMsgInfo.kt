package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 患者评价消息
 */
data class CommentMsgInfo(
    /**
     * 评分（星级进度）
     */
    @JsonProperty("maxProgress")
    var maxProgress: Int = 0
)
