package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A pharmacy that fills prescriptions; pharmacyId is numeric text.
 */
data class PharmacyBean(
    @JsonProperty("pharmacyId")
    var pharmacyId: String? = "",
    @JsonProperty("pharmacyName")
    var pharmacyName: String? = "",
    @JsonProperty("pharmacyAddress")
    var pharmacyAddress: String? = "",
)
