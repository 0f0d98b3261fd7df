/*
 * Holds one share response as Jackson-mapped strings: doctor, institution and department names,
 * photo and avatar, treatment, morning and afternoon hours, location parts, a QR code and a URL.
 * Every property is a mutable nullable String defaulting to empty, with no parsing or checks.
 */
package com.bridavo.doctor.bean.lorvilin

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because every parameter has a default, a key absent from the JSON keeps an empty string, while
 * an explicit JSON null gives null, so readers must handle both.
 */
data class LorvilinExpShareResp (
    @JsonProperty("id") var id: String? = "",
    @JsonProperty("doctorPhoto") var doctorPhoto: String? = "",
    @JsonProperty("avatar") var avatar: String? = "",
    @JsonProperty("organizationName") var organizationName: String? = "",
    @JsonProperty("workInstName") var workInstName: String? = "",
    @JsonProperty("deptName") var deptName: String? = "",
    @JsonProperty("doctorName") var doctorName: String? = "",
    @JsonProperty("treatmentStartHour") var treatmentStartHour: String? = "",
    @JsonProperty("treatmentEndHour") var treatmentEndHour: String? = "",
    @JsonProperty("treatmentDate") var treatmentDate: String? = "",
    @JsonProperty("morningStartHour") var morningStartHour: String? = "",
    @JsonProperty("morningEndHour") var morningEndHour: String? = "",
    @JsonProperty("afternoonStartHour") var afternoonStartHour: String? = "",
    @JsonProperty("afternoonEndHour") var afternoonEndHour: String? = "",
    @JsonProperty("province") var province: String? = "",
    @JsonProperty("city") var city: String? = "",
    @JsonProperty("area") var area: String? = "",
    @JsonProperty("address") var address: String? = "",
    @JsonProperty("qrcode") var qrcode: String? = "",
    @JsonProperty("url") var url: String? = ""
)
