/*
 * Holds a doctor's account profile read from JSON by Jackson, covering identity, contact,
 * workplace, clinical department and certificate fields. Each field is nullable with an empty or
 * zero default, so absent keys still leave a value. Two computed properties turn raw codes into a
 * display label and an authentication flag.
 */
package com.bridavo.doctor.bean.doctorhelp

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @description 輔助工具--account resp
 */
data class YsbAccountResp(
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    @JsonProperty("doctorId")
    var doctorId: Int? = 0,
    @JsonProperty("phone")
    var phone: String? = "",
    @JsonProperty("workInstName")
    var workInstName: String? = "",
    @JsonProperty("sex")
    var sex: Int? = 0,
    @JsonProperty("idCardNo")
    var idCardNo: String? = "",
    @JsonProperty("avatar")
    var avatar: String? = "",
    @JsonProperty("checkStatus")
    var checkStatus: Int? = 0,
    @JsonProperty("denialReason")
    var denialReason: String? = "",//拒绝原因
    @JsonProperty("clinicalDeptName")
    var clinicalDeptName: String? = "",
    @JsonProperty("clinicalDeptCode")
    var clinicalDeptCode: String? = "",
    @JsonProperty("clinicalDeptPcode")
    var clinicalDeptPcode: String? = "",
    @JsonProperty("clinicalDeptPname")
    var clinicalDeptPname: String? = "",
    @JsonProperty("zyyszgz")
    var zyyszgz: String? = "",//职业医师证号
    @JsonProperty("zyysz")
    var zyysz: String? = "",//执业证
    @JsonProperty("idCardFront")
    var idCardFront: String? = "",//正面
    @JsonProperty("idCardBack")
    var idCardBack: String? = "",//反面
) {
    /**
     * Maps code 1 or 2 to its label; any other code, including null or the default 0, yields an
     * empty string.
     */
    val sexStr: String
        get() = when (sex) {
            1 -> "男"
            2 -> "女"
            else -> ""
        }
    /**
     * True only when checkStatus is exactly 2; null or any other code counts as not authenticated.
     */
    val isAuthed: Boolean
        get() = checkStatus == 2
}
