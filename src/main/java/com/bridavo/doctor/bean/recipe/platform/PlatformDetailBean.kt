/*
 * Carries the full detail of one platform prescription plan as Jackson reads it from JSON, with
 * each property bound to the key of the same name. Nested data comes through a UsageBean for the
 * usage and a list of DrugZYBean for the drugs. Markers such as isTop, isYsbTop, isCollect, flag
 * and state are plain integers, and times and prices arrive as strings, so any parsing is left to
 * the code that reads them.
 */
package com.bridavo.doctor.bean.recipe.platform

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.UsageBean

/**
 * Every property is nullable and has a default, so every constructor argument can be left out. A
 * key missing from the JSON keeps its default, such as zero, an empty string, a fresh UsageBean or
 * an empty drug list, while an explicit JSON null still sets the property to null.
 */
data class PlatformDetailBean(
    @JsonProperty("id") var id: Int? = 0,
    @JsonProperty("programName") var programName: String? = "",   //方案名称
    @JsonProperty("indicationsDisease") var indicationsDisease: String? = "",   // 主治病症
    @JsonProperty("applicableDisease") var applicableDisease: String? = "",   //使用疾病
    @JsonProperty("adaptiveDisease") var adaptiveDisease: String? = "",   //适应证名称
    @JsonProperty("usage") var usage: UsageBean? = UsageBean(),
    @JsonProperty("isSecrecy") var isSecrecy: String? = "",
    @JsonProperty("price") var price: String? = "",
    @JsonProperty("dosage") var dosage: String? = "",
    @JsonProperty("dosageName") var dosageName: String? = "",
    @JsonProperty("flag") var flag: Int? = 0,
    @JsonProperty("state") var state: Int? = 0,
    @JsonProperty("drugs") var drugs: List<DrugZYBean>? = emptyList(),
    @JsonProperty("createdAt") var createdAt: String? = "",
    @JsonProperty("isTopTime") var isTopTime: String? = "",
    @JsonProperty("isTop") var isTop: Int? = 0,
    @JsonProperty("isYsbTop") var isYsbTop: Int? = 0,
    @JsonProperty("processId") var processId: String? = "",
    @JsonProperty("processName") var processName: String? = "",
    @JsonProperty("processSpecification") var processSpecification: String? = "",
    @JsonProperty("processUnitPrice") var processUnitPrice: String? = "",
    @JsonProperty("processUnit") var processUnit: String? = "",
    @JsonProperty("processTip") var processTip: String? = "",
    @JsonProperty("isCollectTime") var isCollectTime: String? = "",
    @JsonProperty("isCollect") var isCollect: Int? = 0

)
