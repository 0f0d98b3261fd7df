/*
 * Carries one past inquiry sheet order with its patient details, request and response times and
 * source, bound by Jackson from the annotated keys.
 */
package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable with a default, so a missing key leaves an empty string, 0 for id, or a
 * new plain object for responseTime. That field is typed Any, so it accepts any JSON value.
 */
data class InquirySheetHistoryListBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("orderNo")
    var orderNo: String? = "",
    @JsonProperty("orderName")
    var orderName: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @JsonProperty("requestTime")
    var requestTime: String? = "",
    @JsonProperty("responseTime")
    var responseTime: Any? = Any(),
    @JsonProperty("sourceName")
    var sourceName: String? = ""
)
