/*
 * Holds a reserve-order creation response from JSON; the fee and payment expiry arrive as strings
 * like the ids, and default to empty when a key is missing.
 */
package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

data class LorvilinCreateResp(
    @JsonProperty("reserveOrderId")
    var reserveOrderId: String? = "",
    @JsonProperty("reserveOrderSn")
    var reserveOrderSn: String? = "",
    @JsonProperty("totalFee")
    var totalFee: String? = "",
    @JsonProperty("reserveNo")
    var reserveNo: String? = "",
    @JsonProperty("payExpireSecond")
    var payExpireSecond: String? = "",
)
