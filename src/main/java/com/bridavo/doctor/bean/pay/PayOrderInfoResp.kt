/*
 * Holds one payment order as Jackson reads it from JSON, each property bound by @JsonProperty to
 * its same-named key. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor, and the var properties give Jackson setters to fill.
 */
package com.bridavo.doctor.bean.pay

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys missing from the JSON keep their defaults, while an explicit JSON null sets the field to
 * null. Typing payTime and notifyAt as Any? lets them take any JSON shape.
 */
data class PayOrderInfoResp(
    @JsonProperty("orderId")
    var orderId: Int? = 0,
    @JsonProperty("orderType")
    var orderType: String? = "",
    @JsonProperty("orderSn")
    var orderSn: String? = "",
    @JsonProperty("organizationId")
    var organizationId: Int? = 0,
    @JsonProperty("organizationCode")
    var organizationCode: String? = "",
    @JsonProperty("totalFee")
    var totalFee: Int? = 0,
    @JsonProperty("payMethod")
    var payMethod: String? = "",
    @JsonProperty("paymentSubject")
    var paymentSubject: String? = "",
    @JsonProperty("payTime")
    var payTime: Any? = Any(),
    @JsonProperty("payAmount")
    var payAmount: Int? = 0,
    @JsonProperty("transactionId")
    var transactionId: String? = "",
    @JsonProperty("orderStatus")
    var orderStatus: String? = "",
    @JsonProperty("clientType")
    var clientType: String? = "",
    @JsonProperty("notifyAt")
    var notifyAt: Any? = Any(),
    @JsonProperty("notifyTimes")
    var notifyTimes: Int? = 0,
    @JsonProperty("notifyStatus")
    var notifyStatus: String? = "",
    @JsonProperty("isFree")
    var isFree: String? = "",
    @JsonProperty("isShare")
    var isShare: String? = "",
    @JsonProperty("settleType")
    var settleType: String? = "",
    @JsonProperty("settleTypeName")
    var settleTypeName: String? = "",
    @JsonProperty("createdAt")
    var createdAt: String? = "",
)
