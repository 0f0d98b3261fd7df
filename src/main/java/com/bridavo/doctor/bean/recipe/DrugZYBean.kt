package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A herbal drug of a common prescription or suggestion: common name, quantity and unit. Lists use
 * pharmacopoeiaId -1 and -20 for their input and send rows.
 */
data class DrugZYBean(
    @JsonProperty("pharmacopoeiaId")
    var pharmacopoeiaId: Long = 0,
    @JsonProperty("commonName")
    var commonName: String? = "",
    @JsonProperty("quantity")
    var quantity: String? = "",
    @JsonProperty("unit")
    var unit: String? = "",
)
