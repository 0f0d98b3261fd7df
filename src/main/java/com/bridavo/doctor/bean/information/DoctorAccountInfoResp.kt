/*
 * Holds a doctor's account and verification details read from JSON by Jackson, with each property
 * bound to an explicit key through @JsonProperty. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor, and every property is a nullable var that can be set after
 * construction.
 */
package com.bridavo.doctor.bean.information

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The four clinical department fields are typed Any? and default to a new plain Any() object. The
 * Int fields default to 0, so a missing key cannot be told apart from a key sent as 0.
 */
data class DoctorAccountInfoResp(
    @JsonProperty("clinicalDeptCode")
    var clinicalDeptCode: Any? = Any(),
    @JsonProperty("clinicalDeptPcode")
    var clinicalDeptPcode: Any? = Any(),
    @JsonProperty("zyyszgz")
    var zyyszgz: String? = "",
    @JsonProperty("sex")
    var sex: Int? = 0,
    @JsonProperty("idCardNo")
    var idCardNo: String? = "",
    @JsonProperty("clinicalDeptPname")
    var clinicalDeptPname: Any? = Any(),
    @JsonProperty("clinicalDeptName")
    var clinicalDeptName: Any? = Any(),
    @JsonProperty("authStep")
    var authStep: Int? = 0,
    @JsonProperty("authTag")
    var authTag: Int? = 0,
    @JsonProperty("checkfaceStatus")
    var checkfaceStatus: Int? = 0,
    @JsonProperty("avatar")
    var avatar: String? = "",
    @JsonProperty("idCardFront")
    var idCardFront: String? = "",
    @JsonProperty("authPhoto")
    var authPhoto: String? = "",
    @JsonProperty("zyysz")
    var zyysz: String? = "",
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    @JsonProperty("checkStatus")
    var checkStatus: Int? = 0,
    @JsonProperty("doctorId")
    var doctorId: Int? = 0,
    @JsonProperty("phone")
    var phone: String? = "",
    @JsonProperty("workInstName")
    var workInstName: String? = "",
    @JsonProperty("denialReason")
    var denialReason: String? = "",
    @JsonProperty("idCardBack")
    var idCardBack: String? = ""
)
