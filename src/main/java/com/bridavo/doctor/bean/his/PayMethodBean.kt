/*
 * Jackson binds the JSON keys payMethodCode and payName onto nullable strings that default to
 * empty.
 */
package com.bridavo.doctor.bean.his

import com.fasterxml.jackson.annotation.JsonProperty

data class PayMethodBean(
    @JsonProperty("payMethodCode") var payMethodCode: String? = "",
    @JsonProperty("payName") var payName: String? = "",
)
