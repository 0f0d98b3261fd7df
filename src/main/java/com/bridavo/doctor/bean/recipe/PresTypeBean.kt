package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A prescription type (e.g. ordinary, chronic); shown by its name.
 */
data class PresTypeBean(
    @JsonProperty("name")
    var name: String? = "",
)
