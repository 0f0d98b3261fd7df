package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The pharmacies a prescription can be dispensed from, by fee type (self-pay).
 */
data class PharmacyIdsInfo(
    @JsonProperty("ziFee")
    var ziFee: List<PharmacyBean>? = null,
)
