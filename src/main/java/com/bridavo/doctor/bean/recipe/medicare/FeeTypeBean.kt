package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A fee type (self pay, insurance kinds ...) a prescription is charged under.
 */
data class FeeTypeBean(
    @JsonProperty("feeTypeCode")
    var feeTypeCode: String? = "",
    @JsonProperty("feeTypeShortName")
    var feeTypeShortName: String? = "",
    @JsonProperty("feeTypeFullName")
    var feeTypeFullName: String? = "",
    /** 1: a prescription under this fee type needs a department. */
    @JsonProperty("isDeptSelect")
    var isDeptSelect: Int? = 0,
)
