package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Result of a product search: the drugs found (herbal items or patent drugs/materials).
 */
data class ProductSearchBean<T>(
    @JsonProperty("drugs")
    var drugs: List<T>? = emptyList(),
)
