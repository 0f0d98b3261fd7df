/*
 * Carries an order's ids and expiry time as Jackson reads them from JSON.
 */
package com.bridavo.doctor.bean.consultation

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * expireTime is kept as an unparsed string.
 */
data class ConsultationOrderBean(
    @JsonProperty("orderId")
    var orderId: Int? = 0,
    @JsonProperty("orderNo")
    var orderNo: String? = "",
    @JsonProperty("groupId")
    var groupId: String? = "",
    @JsonProperty("expireTime")
    var expireTime: String? = ""
)
