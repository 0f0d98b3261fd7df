package com.bridavo.doctor.bean.recipe.common

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A category the doctor sorts common drugs into; sort is its position in the list.
 */
data class CommonDrugTypeBean(
    @JsonProperty("id")
    var id: Int? = null,
    @JsonProperty("typeName")
    var typeName: String? = "",
    @JsonProperty("sort")
    var sort: Int? = null,
)
