package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 病人转诊 所有机构bean
 */
data class ReferralOrgBean(
    // 转诊id
    @JsonProperty("id")
    var id: Int? = 0,
    // 机构id
    @JsonProperty("organizationId")
    var organizationId: Int? = 0,
    // 机构代码
    @JsonProperty("organizationCode")
    var organizationCode: String? = "",
    // 机构名称
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    // 机构状态
    @JsonProperty("status")
    var status: Int? = 0,
    // 机构状态名称
    @JsonProperty("statusName")
    var statusName: String? = "",
    // 转诊状态
    @JsonProperty("referralStatus")
    var referralStatus: Int? = 0,
    // 转诊状态名称
    @JsonProperty("referralStatusName")
    var referralStatusName: String? = "",
    // 院区照片
    @JsonProperty("orgPhoto")
    var orgPhoto: String? = "",
    // 院区名称
    @JsonProperty("ptName")
    var ptName: String? = "",
    // 排序
    @JsonProperty("sort")
    var sort: String? = "",
    // 省
    @JsonProperty("province")
    var province: String? = "",
    // 市
    @JsonProperty("city")
    var city: String? = "",
    // 区
    @JsonProperty("area")
    var area: String? = "",
    // 完整地址
    @JsonProperty("fullAddress")
    var fullAddress: String? = "",
    // 创建时间
    @JsonProperty("createTime")
    var createTime: String? = ""
)
