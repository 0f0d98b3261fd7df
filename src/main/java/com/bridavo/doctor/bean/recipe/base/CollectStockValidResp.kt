package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Stock check of all prescriptions: canSplit offers splitting them by pharmacy, reason blocks the
 * submit, validSubitems holds each prescription's own result (matched by itemId).
 */
data class CollectStockValidResp(
    @JsonProperty("canSplit")
    var canSplit: Boolean? = false,
    @JsonProperty("reason")
    var reason: String? = "",
    @JsonProperty("validSubitems")
    var validSubitems: List<StockValidResp>? = emptyList(),
)
