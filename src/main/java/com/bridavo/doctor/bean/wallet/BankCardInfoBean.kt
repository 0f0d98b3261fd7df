/*
 * Holds a bank card's issuer and card number, mapped from JSON by Jackson.
 */
package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonProperty

data class BankCardInfoBean(
    @JsonProperty("issuerBank")
    var issuerBank: String? = "",
    @JsonProperty("bankCardNo")
    var bankCardNo: String? = "",
)
