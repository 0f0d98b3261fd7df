package com.bridavo.doctor.bean.mine

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * 医生用户信息（MMKV 缓存）
 */
@Parcelize
data class UserBean(
    /**
     * 真实姓名
     */
    @JsonProperty("realName")
    var realName: String? = "",
    /**
     * 医生姓名
     */
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    /**
     * 手机号
     */
    @JsonProperty("doctorPhone")
    var doctorPhone: String? = "",
    /**
     * 职称
     */
    @JsonProperty("titleName")
    var titleName: String? = "",
    /**
     * 头像
     */
    @JsonProperty("docPhoto")
    var docPhoto: String? = "",
    /**
     * 主执业机构
     */
    @JsonProperty("organizationId")
    var organizationId: Int? = null,
    @JsonProperty("organizationCode")
    var organizationCode: String? = "",
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    @JsonProperty("organizationSimpleName")
    var organizationSimpleName: String? = "",
    /**
     * 主科室
     */
    @JsonProperty("deptId")
    var deptId: Int? = null,
    @JsonProperty("deptCode")
    var deptCode: String? = "",
    @JsonProperty("deptName")
    var deptName: String? = "",
    @JsonProperty("deptParentName")
    var deptParentName: String? = "",
    /**
     * 上次选择的机构，为空时使用主执业机构
     */
    @JsonProperty("lastOrgId")
    var lastOrgId: String? = null,
    @JsonProperty("lastOrgCode")
    var lastOrgCode: String? = null,
    @JsonProperty("lastOrgName")
    var lastOrgName: String? = null,
    @JsonProperty("lastOrgSimpleName")
    var lastOrgSimpleName: String? = null,
    /**
     * 上次选择的科室，为空时使用主科室
     */
    @JsonProperty("lastDeptId")
    var lastDeptId: String? = null,
    @JsonProperty("lastDeptCode")
    var lastDeptCode: String? = null,
    @JsonProperty("lastDeptName")
    var lastDeptName: String? = null,
    @JsonProperty("lastDeptParentName")
    var lastDeptParentName: String? = null
) : Parcelable
