/*
 * Wraps a single nullable isAddress integer from JSON, defaulting to 0.
 */
package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonProperty

data class OrgIsAddressBean(
    @JsonProperty("isAddress")
    var isAddress: Int? = 0
)
