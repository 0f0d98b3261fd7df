package com.bridavo.doctor.bean.lorvilin

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * 专家抢约详情；hours, counts and flags are held as strings, as in LorvilinExpListBean.
 */
@Parcelize
data class LorvilinExpDetailBean(
    @JsonProperty("reserveId") var reserveId: String? = "",
    @JsonProperty("organizationId") var organizationId: String? = "",
    @JsonProperty("organizationCode") var organizationCode: String? = "",
    @JsonProperty("organizationName") var organizationName: String? = "",
    /**
     * 医生姓名
     */
    @JsonProperty("doctorName") var doctorName: String? = "",
    /**
     * 医生职称
     */
    @JsonProperty("doctorTitle") var doctorTitle: String? = "",
    /**
     * 医生照片
     */
    @JsonProperty("reservePhoto") var reservePhoto: String? = "",
    /**
     * 所在医院
     */
    @JsonProperty("workInstName") var workInstName: String? = "",
    @JsonProperty("deptName") var deptName: String? = "",
    /**
     * 荣誉
     */
    @JsonProperty("honor") var honor: String? = "",
    /**
     * 医生擅长
     */
    @JsonProperty("professional") var professional: String? = "",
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
    /**
     * 纬度
     */
    @JsonProperty("lat") var lat: String? = "",
    /**
     * 经度
     */
    @JsonProperty("lon") var lon: String? = "",
    /**
     * 挂号费（元）
     */
    @JsonProperty("reserveFee") var reserveFee: String? = "",
    /**
     * 坐诊日期
     */
    @JsonProperty("treatmentDate") var treatmentDate: String? = "",
    /**
     * 坐诊开始时间
     */
    @JsonProperty("treatmentStartHour") var treatmentStartHour: String? = "",
    /**
     * 坐诊结束时间
     */
    @JsonProperty("treatmentEndHour") var treatmentEndHour: String? = "",
    /**
     * 就诊日期
     */
    @JsonProperty("orderTreatmentDate") var orderTreatmentDate: String? = "",
    /**
     * 上午就诊时段
     */
    @JsonProperty("orderTreatmentMorningDate") var orderTreatmentMorningDate: String? = "",
    /**
     * 下午就诊时段
     */
    @JsonProperty("orderTreatmentAfternoonDate") var orderTreatmentAfternoonDate: String? = "",
    /**
     * 抢约开始时间
     */
    @JsonProperty("signStartHour") var signStartHour: String? = "",
    /**
     * 抢约结束时间
     */
    @JsonProperty("signEndHour") var signEndHour: String? = "",
    /**
     * 抢约结束时间戳（毫秒）
     */
    @JsonProperty("signEndHourTimeStamp") var signEndHourTimeStamp: String? = "",
    /**
     * 距抢约结束的提示
     */
    @JsonProperty("reserveEndLabel") var reserveEndLabel: String? = "",
    @JsonProperty("activityStatus") var activityStatus: String? = "",
    @JsonProperty("activityStatusText") var activityStatusText: String? = "",
    /**
     * 抢约规则
     */
    @JsonProperty("activityRule") var activityRule: String? = "",
    /**
     * 上午号源数
     */
    @JsonProperty("morningNumber") var morningNumber: String? = "",
    /**
     * 下午号源数
     */
    @JsonProperty("afternoonNumber") var afternoonNumber: String? = "",
    /**
     * 上午剩余号源
     */
    @JsonProperty("remainingNumberMorning") var remainingNumberMorning: String? = "",
    /**
     * 下午剩余号源
     */
    @JsonProperty("remainingNumberAfternoon") var remainingNumberAfternoon: String? = "",
    /**
     * 计划接诊人数
     */
    @JsonProperty("reservePlanNumber") var reservePlanNumber: String? = "",
    /**
     * 已拼号人数
     */
    @JsonProperty("reserveNumber") var reserveNumber: String? = "",
    /**
     * Y 已约满
     */
    @JsonProperty("isFull") var isFull: String? = ""
) : Parcelable
