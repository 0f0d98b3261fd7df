package com.bridavo.doctor.bean.reserve

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 预约单详情
 */
data class ReserveOrderDetailBean(
    @JsonProperty("refundOrderId")
    var refundOrderId: String? = "",
    @JsonProperty("receiveTime")
    var receiveTime: String? = "",
    @JsonProperty("orderStatus")
    var orderStatus: String? = "",
    @JsonProperty("reserveFee")
    var reserveFee: String? = "",
    @JsonProperty("reserveNo")
    var reserveNo: String? = "",
    @JsonProperty("treatmentDate")
    var treatmentDate: String? = "",
    @JsonProperty("treatmentStartHour")
    var treatmentStartHour: String? = "",
    @JsonProperty("treatmentEndHour")
    var treatmentEndHour: String? = "",
    @JsonProperty("payMethod")
    var payMethod: String? = "",
    @JsonProperty("payTime")
    var payTime: String? = "",
    @JsonProperty("outTradeNo")
    var outTradeNo: String? = "",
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
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @JsonProperty("isShowFullPatientPhone")
    var isShowFullPatientPhone: Boolean? = false,
    @JsonProperty("reserveOrderSn")
    var reserveOrderSn: String? = "",
    @JsonProperty("orderStatusText")
    var orderStatusText: String? = "",
    @JsonProperty("isUserShowMark")
    var isUserShowMark: String? = "",
    @JsonProperty("payExpireSecond")
    var payExpireSecond: String? = "",
    @JsonProperty("reason")
    var reason: String? = "",
    @JsonProperty("refundOrderSn")
    var refundOrderSn: String? = "",
    @JsonProperty("refundCreateTime")
    var refundCreateTime: String? = "",
    @JsonProperty("errorMessage")
    var errorMessage: String? = "",
    @JsonProperty("refundFee")
    var refundFee: String? = "",
    @JsonProperty("payMethodText")
    var payMethodText: String? = "",
    @JsonProperty("reserveOrgName")
    var reserveOrgName: String? = "",
)
