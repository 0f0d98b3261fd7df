/*
 * Holds a stock-check response that Jackson fills from matching JSON keys; each field is nullable
 * but starts from a non-null default, so a missing key leaves an empty string, false, zero or
 * empty list.
 */
package com.bridavo.doctor.bean.recipe.zy

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.recipe.ProcessMethodBean

data class ZYStockValidResp(
    @JsonProperty("reason")
    var reason: String? = "",

    @JsonProperty("canSplit")
    var canSplit: Boolean? = false,

    @JsonProperty("number")
    var number: Int? = 0,

    @JsonProperty("programmeClassicalId")
    var programmeClassicalId: Int? = 0,

    @JsonProperty("processId")
    var processId: Int? = 0,

    @JsonProperty("processList")
    var processList: List<ProcessMethodBean>? = emptyList(),

    @JsonProperty("drugList")
    var drugList: List<ProductZYDrugItem>? = emptyList()
)
