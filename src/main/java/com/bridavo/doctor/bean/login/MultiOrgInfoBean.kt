package com.bridavo.doctor.bean.login

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * 登录结果（每个执业机构一条）。doctorType 为 "assistant" 时是医助账号
 */
@Parcelize
data class MultiOrgInfoBean(
    @JsonProperty("token")
    var token: String? = "",
    @JsonProperty("doctorType")
    var doctorType: String? = "",
    @JsonProperty("organizationId")
    var organizationId: Int? = 0,
    @JsonProperty("organizationCode")
    var organizationCode: String? = "",
    @JsonProperty("organizationName")
    var organizationName: String? = ""
) : Parcelable
