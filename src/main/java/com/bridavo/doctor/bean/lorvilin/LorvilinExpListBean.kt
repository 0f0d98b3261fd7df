/*
 * A Jackson-mapped record for one doctor's schedule entry on a treatment date. Every JSON field is
 * a nullable String that defaults to empty, so a key missing from the payload leaves it as "". The
 * computed appointTime reads treatmentDate and the four hour fields to build a single display
 * string.
 */
package com.bridavo.doctor.bean.lorvilin

import com.fasterxml.jackson.annotation.JsonProperty
import com.blankj.utilcode.util.TimeUtils

/**
 * Because it is a data class, equality and copy cover only the constructor properties, so the
 * computed appointTime plays no part in them.
 */
data class LorvilinExpListBean(
    @JsonProperty("id")var id: String? = "",
    @JsonProperty("reserveId")var reserveId: String? = "",
    @JsonProperty("organizationId")var organizationId: String? = "",
    /**
     * 医生ID
     */
    @JsonProperty("doctorId")var doctorId: String? = "",

    /**
     * 医生姓名
     */
    @JsonProperty("doctorName")var doctorName: String? = "",
    @JsonProperty("reserveFee")var reserveFee: String? = "",
    @JsonProperty("deptId")var deptId: String? = "",
    @JsonProperty("deptName")var deptName: String? = "",
    @JsonProperty("treatmentDate")var treatmentDate: String? = "",
    @JsonProperty("morningNumber")var morningNumber: String? = "",
    @JsonProperty("afternoonNumber")var afternoonNumber: String? = "",
    @JsonProperty("activityStatus")var activityStatus: String? = "",
    @JsonProperty("state")var state: String? = "",
    /**
     * 创建时间（开始时间）
     */
    @JsonProperty("createTime") var createTime: String? = "",

    /**
     * 医生职称
     */
    @JsonProperty("doctorTitle") var doctorTitle: String? = "",
    /**
     * 医生擅长
     */
    @JsonProperty("professional") var professional: String? = "",
    /**
     * 认证照片
     */
    @JsonProperty("doctorPhoto") var doctorPhoto: String? = "",
    /**
     * 医生头像
     */
    @JsonProperty("avatar") var avatar: String? = "",
    /**
     * 所在医院
     */
    @JsonProperty("workInstName") var workInstName: String? = "",
    /**
     * 所在机构名称
     */
    @JsonProperty("organizationName") var organizationName: String? = "",

    /**
     * 上午坐诊时间 开始小时
     */
    @JsonProperty("morningStartHour") var morningStartHour: String? = "",

    /**
     * 上午坐诊时间 结束小时
     */
    @JsonProperty("morningEndHour") var morningEndHour: String? = "",

    /**
     * 下午坐诊时间 开始小时
     */
    @JsonProperty("afternoonStartHour") var afternoonStartHour: String? = "",

    /**
     * 下午坐诊时间 结束小时
     */
    @JsonProperty("afternoonEndHour") var afternoonEndHour: String? = "",
    /**
     * 省行政区域
     */
    @JsonProperty("province") var province: String? = "",

    /**
     * 市行政区域
     */
    @JsonProperty("city") var city: String? = "",

    /**
     * 区行政区域
     */
    @JsonProperty("area") var area: String? = "",

    /**
     * 详细地址
     */
    @JsonProperty("address") var address: String? = "",

    @JsonProperty("reservePlanNumber") var reservePlanNumber: String? = "",

    @JsonProperty("reserveNumber") var reserveNumber: String? = "",

    @JsonProperty("reserveSurplusNumber") var reserveSurplusNumber: String? = "",
    @JsonProperty("isFull") var isFull: String? = "",
    @JsonProperty("activityStatusText") var activityStatusText: String? = ""
) {

    /**
     * 预约时间
     */
    val appointTime: String
        get() {
            // treatmentDate is parsed with the yyyy-MM-dd pattern and printed as month and day
            // with Chinese markers. For example, a value with month 03 and day 05 becomes 03月05日.
            val date = TimeUtils.date2String(TimeUtils.string2Date(treatmentDate, "yyyy-MM-dd"), "MM月dd日")
            // Only a blank start hour drops the morning range; the end hour is inserted as it is.
            // For example, a start of "8" and an end of "12" give "8-12".
            val morning = if (morningStartHour.isNullOrBlank()) {
                ""
            } else {
                "$morningStartHour-$morningEndHour"
            }
            // The afternoon range follows the same rule as the morning one and depends only on
            // afternoonStartHour being present.
            val afternoon = if (afternoonStartHour.isNullOrBlank()) {
                ""
            } else {
                "$afternoonStartHour-$afternoonEndHour"
            }
            // The parts are always joined with single spaces, so an empty range leaves extra
            // spaces. For example, with no morning range the result is "03月05日  14-17", with two
            // spaces after the date.
            return "$date $morning $afternoon"

        }
}
