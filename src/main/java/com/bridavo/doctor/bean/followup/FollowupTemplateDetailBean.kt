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
     * 随访任务项: sent executeDay days after the plan starts (a sent plan also has its executeTime), with its projects
     */
    data class Task(
        @JsonProperty("taskName")
        var taskName: String? = "",
        @JsonProperty("executeDay")
        var executeDay: Int? = 0,
        @JsonProperty("executeTime")
        var executeTime: String? = "",
        @JsonProperty("projectList")
        var projectList: List<Project>? = null,
    )

    /**
     * 任务项目: a questionnaire, an article or a reminder
     */
    data class Project(
        @JsonProperty("projectName")
        var projectName: String? = "",
        @JsonProperty("content")
        var content: String? = "",
    )
}
