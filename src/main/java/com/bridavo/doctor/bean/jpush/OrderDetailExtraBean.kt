/*
 * Jackson-mapped pair of nullable strings, parentNo and moid, both defaulting to empty.
 */
package com.bridavo.doctor.bean.jpush

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderDetailExtraBean(
    @JsonProperty(value = "parentNo") var parentNo: String? = "",
    @JsonProperty(value = "moid") var moid: String? = ""
)
