/*
 * Wraps a single nullable count integer from JSON, defaulting to 0.
 */
package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonProperty

data class PatientCountBean(
    @JsonProperty("count")
    var count: Int? = 0
)
