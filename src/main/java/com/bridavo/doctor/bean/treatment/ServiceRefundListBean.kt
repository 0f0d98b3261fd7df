/*
 * Holds a product name and its refundWriteOffNum count, read from JSON by Jackson.
 */
package com.bridavo.doctor.bean.treatment

import com.fasterxml.jackson.annotation.JsonProperty

data class ServiceRefundListBean(
    @JsonProperty("productName")
    var productName: String? = "",
    @JsonProperty("refundWriteOffNum")
    var refundWriteOffNum: Int? = 0,
)
