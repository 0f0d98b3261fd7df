package com.bridavo.doctor.bean.help

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 使用帮助（视频）
 */
data class HelpListBean(
    @JsonProperty("sortName")
    var sortName: String? = "",
    @JsonProperty("title")
    var title: String? = "",
    /**
     * 视频时长
     */
    @JsonProperty("videoTime")
    var videoTime: String? = "",
    /**
     * 封面图
     */
    @JsonProperty("img")
    var img: String? = ""
)
