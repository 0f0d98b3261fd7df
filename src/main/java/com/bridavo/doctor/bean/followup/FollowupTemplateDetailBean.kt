package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 随访计划模板详情
 */
data class FollowupTemplateDetailBean(
    @JsonProperty("templateName")
    var templateName: String? = "",
    @JsonProperty("remark")
    var remark: String? = "",
    /**
     * 语音留言地址
     */
    @JsonProperty("videoUrl")
    var videoUrl: String? = "",
    /**
     * 语音留言时长（秒）
     */
    @JsonProperty("videoDuration")
    var videoDuration: Int? = 0,
    /**
     * 随访任务
     */
    @JsonProperty("task")
    var task: List<Task>? = null
) {
    /**
     * 随访任务项
     */
    class Task
}
