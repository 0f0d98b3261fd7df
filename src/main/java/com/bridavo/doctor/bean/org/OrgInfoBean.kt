package com.bridavo.doctor.bean.org

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * The current organization and department. UserStore fills all 14 positions (ids as strings);
 * YSB login passes only the first three. Parcelable, so MMKV can keep it.
 */
@Parcelize
data class OrgInfoBean(
    @JsonProperty("organizationId")
    var organizationId: String? = "",
    @JsonProperty("organizationCode")
    var organizationCode: String? = "",
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    @JsonProperty("organizationSimpleName")
    var organizationSimpleName: String? = "",
    @JsonProperty("organizationLogo")
    var organizationLogo: String? = "",
    @JsonProperty("deptId")
    var deptId: String? = "",
    @JsonProperty("deptCode")
    var deptCode: String? = "",
    @JsonProperty("deptName")
    var deptName: String? = "",
    @JsonProperty("deptParentName")
    var deptParentName: String? = "",
    @JsonProperty("province")
    var province: String? = "",
    @JsonProperty("city")
    var city: String? = "",
    @JsonProperty("area")
    var area: String? = "",
    @JsonProperty("address")
    var address: String? = "",
    @JsonProperty("phone")
    var phone: String? = "",
) : Parcelable
