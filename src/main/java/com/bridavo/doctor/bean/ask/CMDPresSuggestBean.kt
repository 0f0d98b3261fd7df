/*
 * Binds a suggested prescription summary from JSON, each key to its matching nullable string
 * field.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Absent keys leave empty strings, while an explicit JSON null gives null.
 */
data class CMDPresSuggestBean(
    @JsonProperty("typeDesc")
    var typeDesc: String? = "",
    @JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @JsonProperty("suggestPrescriptionId")
    var suggestPrescriptionId: String? = ""
)
