package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Result of pinning a classical or common programme: isTop is 1 when it is now pinned.
 */
class RecipeSetTopBean(
    @JsonProperty("isTop")
    var isTop: Int? = 0
)
