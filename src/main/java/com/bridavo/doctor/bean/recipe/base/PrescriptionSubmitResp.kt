/*
 * Holds the id and no values that Jackson maps from a prescription-submit JSON response.
 */
package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonProperty

data class PrescriptionSubmitResp(
    @JsonProperty("id")
    var id: String? = "",
    @JsonProperty("no")
    var no: String? = "",
)
