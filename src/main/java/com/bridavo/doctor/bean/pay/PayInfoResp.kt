/*
 * Holds a payment-info response in which Jackson fills each property from the JSON key named in
 * its annotation, and keys missing from the payload keep the constructor defaults.
 */
package com.bridavo.doctor.bean.pay

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Strings default to empty and the two Ints to 0, while the three Any-typed fields default to a
 * plain Any(), so callers must check their runtime type.
 */
data class PayInfoResp(
    @JsonProperty("appId")var appId: String? = "",
    @JsonProperty("partnerId")var partnerId: String? = "",
    @JsonProperty("prePayId")var prePayId: String? = "",
    @JsonProperty("packAge")var packAge: String? = "",
    @JsonProperty("nonceStr")var nonceStr: String? = "",
    @JsonProperty("timestamp")var timestamp: String? = "",
    @JsonProperty("sign")var sign: String? = "",
    @JsonProperty("orderId")var orderId: Int? = 0,
    @JsonProperty("payQRCode")var payQRCode: String? = "",
    @JsonProperty("mwebUrl")var mwebUrl: Any? = Any(),
    @JsonProperty("signType")var signType: String? = "",
    @JsonProperty("paySign")var paySign: String? = "",
    @JsonProperty("isFree")var isFree: String? = "",
    @JsonProperty("allinPayRes")var allinPayRes: Any? = Any(),
    @JsonProperty("isvPlaceOrderRes")var isvPlaceOrderRes: String? = "",
    @JsonProperty("gbOrderRes")var gbOrderRes: Any? = Any(),
    @JsonProperty("logId")var logId: Int? = 0
)
