/*
 * Carries one phrase record that Jackson binds to JSON, each property to the key of the same name.
 */
package com.bridavo.doctor.bean.commonphrase

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An absent key keeps the default 0 or "", but an explicit null yields null.
 */
data class CommonPhrasesContentBean(
        @JsonProperty("id")
        var id: Int? = 0,
        @JsonProperty("titleId")
        var titleId: Int? = 0,
        @JsonProperty("doctorId")
        var doctorId: Int? = 0,
        @JsonProperty("content")
        var content: String? = "",
        @JsonProperty("createTime")
        var createTime: String? = "",
        @JsonProperty("updateTime")
        var updateTime: String? = "",
        @JsonProperty("isDel")
        var isDel: Int? = 0
)
