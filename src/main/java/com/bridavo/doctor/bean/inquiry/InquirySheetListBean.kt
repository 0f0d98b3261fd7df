/*
 * Describes one inquiry sheet entry with a name, count, type, creation time and a string id.
 */
package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field defaults to an empty string except num, which defaults to 0.
 */
data class InquirySheetListBean(
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("num")
    var num: Int? = 0,
    @JsonProperty("type")
    var type: String? = "",
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("id")
    var id: String? = ""
)
