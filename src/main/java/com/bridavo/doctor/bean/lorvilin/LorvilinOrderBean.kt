/*
 * Holds one appointment order as read from JSON, with Jackson filling each property from the key
 * of the same name. Every value is kept as a nullable string, including numeric-looking ones such
 * as age, sex, status and the pay expiry seconds, so callers must parse them themselves.
 */
package com.bridavo.doctor.bean.lorvilin

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Jackson can use. A key missing from the JSON keeps the empty string, while an explicit JSON null
 * stores null, so readers must check for both.
 */
data class LorvilinOrderBean(
    @JsonProperty("reserveNo")
    var reserveNo: String? = "",
    @JsonProperty("treatmentDate")
    var treatmentDate: String? = "",
    @JsonProperty("treatmentStartHour")
    var treatmentStartHour: String? = "",
    @JsonProperty("treatmentEndHour")
    var treatmentEndHour: String? = "",
    @JsonProperty("orderStatus")
    var orderStatus: String? = "", // 10001
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("receiveTime")
    var receiveTime: String? = "",
    @JsonProperty("presId")
    var presId: String? = "",
    @JsonProperty("deptName")
    var deptName: String? = "",
    @JsonProperty("orgId")
    var orgId: String? = "",
    @JsonProperty("orgCode")
    var orgCode: String? = "",
    @JsonProperty("patientId")
    var patientId: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "", // 患者A
    @JsonProperty("patientSex")
    var patientSex: String? = "", // 0
    @JsonProperty("patientAge")
    var patientAge: String? = "", // 18
    @JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @JsonProperty("reserveOrderSn")
    var reserveOrderSn: String? = "",
    @JsonProperty("isUserShowMark")
    var isUserShowMark: String? = "",
    @JsonProperty("orderStatusText")
    var orderStatusText: String? = "",
    @JsonProperty("reserveOrgName")
    var reserveOrgName: String? = "", // 中医馆
    @JsonProperty("payExpireSecond")
    var payExpireSecond: String? = "",

    @JsonProperty("doctorName")
    var doctorName: String? = "",
    @JsonProperty("doctorTitle")
    var doctorTitle: String? = "",
    @JsonProperty("doctorPhoto")
    var doctorPhoto: String? = "",
    @JsonProperty("avatar")
    var avatar: String? = "",
)
