/*
 * Carries order details that Jackson binds by JSON key. Every field is a mutable nullable property
 * with a default, so absent keys keep that default.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the other fields, id is numeric and defaults to 0 rather than empty.
 */
data class CMDAIAskOrderDetailBean(
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("createdAt")
    var createdAt: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("orderName")
    var orderName: String? = ""
)
