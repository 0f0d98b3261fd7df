/*
 * Carries one phrase-title record bound by Jackson to JSON keys of the same names.
 */
package com.bridavo.doctor.bean.commonphrase

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so a no-argument constructor also exists for Jackson.
 */
data class CommonPhrasesTitleBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("title")
    var title: String? = "",
    @JsonProperty("isDefault")
    var isDefault: Int? = 0,
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("updateTime")
    var updateTime: String? = "",
    @JsonProperty("isDel")
    var isDel: Int? = 0
)
