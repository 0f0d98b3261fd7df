package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Result of a product search: the drugs found (herbal items or patent drugs/materials) and the
 * keyword they were found for.
 */
data class ProductSearchBean<T>(
    @JsonProperty("drugs")
    var drugs: List<T>? = emptyList(),
    @JsonProperty("keyword")
    var keyword: String? = "",
)
