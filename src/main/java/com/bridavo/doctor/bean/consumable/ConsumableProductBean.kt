/*
 * Holds one consumable product read from JSON through Jackson. Every property has a default, so a
 * key missing from the payload keeps its default value.
 */
package com.bridavo.doctor.bean.consumable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only isSelect and count are non-nullable, and count starts at 1 unless the JSON supplies another
 * quantity.
 */
data class ConsumableProductBean(

    @JsonProperty("id")
    var id: Int? = 0,

    @JsonProperty("name")
    var name: String? = "",

    @JsonProperty("price")
    var price: String? = "",

    @JsonProperty("pic")
    var pic: String? = "",

    @JsonProperty("enableFlag")
    var enableFlag: Int? = 0,

    @JsonProperty("delFlag")
    var delFlag: Int? = 0,

    @JsonProperty("createTime")
    var createTime: String? = "",

    @JsonProperty("updateTime")
    var updateTime: String? = "",

    @JsonProperty("picList")
    var picList: List<String>? = emptyList(),

    @JsonProperty("isSelect")
    var isSelect: Boolean = false,

    @JsonProperty("count")
    var count: Int = 1
)
