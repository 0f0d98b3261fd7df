/*
 * Jackson maps two nullable order-number strings; each stays empty when its JSON key is absent.
 */
package com.bridavo.doctor.bean.lorvilin

import com.fasterxml.jackson.annotation.JsonProperty

data class LorvilinOrderCancelResp(
    @JsonProperty("refundOrderSn")
    var refundOrderSn: String? = "",
    @JsonProperty("reserveOrderSn")
    var reserveOrderSn: String? = ""
)
