/*
 * Maps one JSON region node with name and code, whose nested list holds child regions recursively.
 */
package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

data class RegionBean(
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("code")
    var code: String? = "",
    @JsonProperty("list")
    var list: List<RegionBean>? = emptyList()
)
