package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An SMS notice sent to the patient about a prescription.
 */
data class RecipeSMSLogBean(
    @JsonProperty("createdAt")
    var createdAt: String? = "",
    @JsonProperty("patientPhone")
    var patientPhone: String? = "",
)
