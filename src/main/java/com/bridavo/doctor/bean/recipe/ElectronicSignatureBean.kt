package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The doctor's electronic signature (an image url); blank when none is set.
 */
data class ElectronicSignatureBean(
    @JsonProperty("electronicSignature")
    var electronicSignature: String? = "",
)
