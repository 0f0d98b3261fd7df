/*
 * Holds the mini-program QR code url from a JSON response.
 */
package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

data class MiniProgramQRCodeBean(
    @JsonProperty("url")
    var url: String? = "",
)
