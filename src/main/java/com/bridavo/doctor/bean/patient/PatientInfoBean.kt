package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A row of the patient lists. isShowFullPatientPhoneText is local view state: it turns true once
 * the doctor reveals the full phone number.
 */
data class PatientInfoBean(
    @JsonProperty("patientId")
    var patientId: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("sexText")
    var sexText: String? = "",
    @JsonProperty("ageText")
    var ageText: String? = "",
    @JsonProperty("idCardNo")
    var idCardNo: String? = "",
    @JsonProperty("patientIdNo")
    var patientIdNo: String? = "",
    @JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @JsonProperty("patientPhoneText")
    var patientPhoneText: String? = "",
    @JsonProperty("userPhone")
    var userPhone: String? = "",
    @JsonProperty("isVip")
    var isVip: String? = "",
    @JsonProperty("count")
    var count: Int? = 0,
    @JsonProperty("createtime")
    var createtime: String? = "",
    @JsonProperty("lastTime")
    var lastTime: String? = "",
    @JsonProperty("sourceName")
    var sourceName: String? = "",
    @JsonProperty("isShowFullPatientPhoneText")
    var isShowFullPatientPhoneText: Boolean? = false,
)
