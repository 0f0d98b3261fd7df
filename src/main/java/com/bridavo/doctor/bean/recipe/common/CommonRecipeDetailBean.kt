package com.bridavo.doctor.bean.recipe.common

import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A common (herbal) prescription of the doctor; isTop 1 means pinned.
 */
data class CommonRecipeDetailBean(
    @JsonProperty("programName")
    var programName: String? = "",
    @JsonProperty("dosageName")
    var dosageName: String? = "",
    @JsonProperty("applicableDisease")
    var applicableDisease: String? = "",
    @JsonProperty("indicationsDisease")
    var indicationsDisease: String? = "",
    @JsonProperty("createdAt")
    var createdAt: String? = "",
    @JsonProperty("drugs")
    var drugs: List<DrugZYBean>? = emptyList(),
    @JsonProperty("isTop")
    var isTop: Int? = 0,
)
