package com.bridavo.doctor.bean.treatment

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One product of a write-off: how many executions of it are written off.
 */
data class WriteOffDTO(
    @JsonProperty("productId")
    var productId: Int? = 0,
    @JsonProperty("productName")
    var productName: String? = "",
    @JsonProperty("writeOffNum")
    var writeOffNum: Int? = 0,
)
