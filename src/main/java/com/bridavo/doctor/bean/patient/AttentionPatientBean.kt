/*
 * Carries one patient's account and profile fields, each bound by Jackson to the JSON key of the
 * same name. Every property is a nullable var with a zero, empty-string or false default. A
 * missing key therefore keeps that default, while an explicit JSON null sets the property to null.
 * Dates such as birthday and registerTime are kept as raw strings, with no parsing here.
 */
package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonProperty

data class AttentionPatientBean(
    @JsonProperty("userId")
    var userId: Int? =0,
    @JsonProperty("userName")
    var userName: String?="",

    @JsonProperty("phone")
    var phone: String?="",
    @JsonProperty("phoneText")
    var phoneText: String?="",
    @JsonProperty("isShowFullPhoneText")
    var isShowFullPhoneText:Boolean?=false,


    @JsonProperty("password")
    var password: String? = "",
    @JsonProperty("nickName")
    var nickName: String? = "",
    @JsonProperty("realName")
    var realName: String? = "",
    @JsonProperty("sex")
    var sex: String? = "",
    @JsonProperty("qrCode")
    var qrCode: String? = "",
    @JsonProperty("headImg")
    var headImg: String? = "",
    @JsonProperty("status")
    var status: Int? = 0,
    @JsonProperty("birthday")
    var birthday: String? = "",
    @JsonProperty("registerTime")
    var registerTime: String? = "",
    @JsonProperty("updateTime")
    var updateTime: String? = "",
    @JsonProperty("createTime")
    var createTime: String? = ""
)
