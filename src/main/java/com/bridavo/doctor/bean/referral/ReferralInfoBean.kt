/*
 * Holds one referral record as Jackson reads it from JSON, each property bound to the key named in
 * its @JsonProperty annotation, with nested lists of photos, remarks, ordered products and
 * contacts. Every constructor parameter has a default, so a no-argument constructor exists and any
 * key absent from the JSON keeps its default. That default is zero, false, an empty string or an
 * empty list, except contactList, which starts null and must be null-checked. Because all
 * properties are nullable vars, a JSON null can still replace any default. Data-class equality and
 * hashing cover every constructor property, nested lists included.
 */
package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.treatment.ServiceProductBean

/**
 * Describe：转诊信息
 */
data class ReferralInfoBean(
    @JsonProperty("id") var id: Int? = 0,
    @JsonProperty("patientId") var patientId: Int? = 0,
    @JsonProperty("patientPhone") var patientPhone: String? = "",
    @JsonProperty("patientPhoneText") var patientPhoneText: String? = "",
    @JsonProperty("isShowFullPatientPhoneText") var isShowFullPatientPhoneText: Boolean? = false,
    @JsonProperty("patientAddress") var patientAddress: String? = "",
    @JsonProperty("reason") var reason: String? = "",
    @JsonProperty("suggestion") var suggestion: String? = "",
    @JsonProperty("createTime") var createTime: String? = "",
    @JsonProperty("orgCode") var orgCode: String? = "",
    @JsonProperty("orgName") var orgName: String? = "",
    @JsonProperty("fullAddress") var fullAddress: String? = "",
    @JsonProperty("orgId") var orgId: Int? = 0,
    @JsonProperty("doctorId") var doctorId: Int? = 0,
    @JsonProperty("idCardNo") var idCardNo: String? = "",
    @JsonProperty("isShowFullIdCardNo") var isShowFullIdCardNo: Boolean? = false,
    @JsonProperty("patientName") var patientName: String? = "",
    @JsonProperty("sexText") var sexText: String? = "",
    @JsonProperty("ageText") var ageText: String? = "",
    @JsonProperty("referralPhotoList") var referralPhotoList: List<ReferralPhoto>? = emptyList(),
    @JsonProperty("referralRemarkList") var referralRemarkList: List<ReferralRemark>? = emptyList(),


@JsonProperty("referralSn") var referralSn: String? = "",//转诊订单号
@JsonProperty("trasOrderId") var trasOrderId: Int? = 0,//订单id
@JsonProperty("moid") var moid: String? = "",
@JsonProperty("completeStatus") var completeStatus: Int? = 0,//转诊订单完成状态
@JsonProperty("completeStatusStr") var completeStatusStr: String? = "",//转诊订单完成状态
@JsonProperty("orderProductList") var orderProductList: List<ServiceProductBean>? = emptyList(),//订单里产品列表
@JsonProperty("price") var price: String? = "",
@JsonProperty("status") var status: Int? = 0,
@JsonProperty("statusName") var statusName: String? = "",//订单状态描述
@JsonProperty("cureItem") var cureItem: String? = "",//转诊内容
@JsonProperty("arrivalTime") var arrivalTime: String? = "",//预计到达时间
@JsonProperty("markTime") var markTime: String? = "",
@JsonProperty("statusRemark") var statusRemark: String? = "",//状态备注
@JsonProperty("statusFlag") var statusFlag: Int? = 0,
@JsonProperty("statusFlagText") var statusFlagText: String? = "",
@JsonProperty("payMethod") var payMethod: String? = "",
@JsonProperty("contactInfo") var contactInfo: String? = "",
@JsonProperty("contactList") var contactList: List<ReferralContactInfoBean>? = null,
@JsonProperty("orderDetailButton") var orderDetailButton: Boolean? = false,//是否显示查看详情按钮
@JsonProperty("ysbDoctorId") var ysbDoctorId: String? = "",
@JsonProperty("ysbPatientId") var ysbPatientId: String? = "",
@JsonProperty("ysbOrgCode") var ysbOrgCode: String? = "",
@JsonProperty("ysbOrgName") var ysbOrgName: String? = "",
    @JsonProperty("referralType") var referralType:String? = "", //转诊类型
    @JsonProperty("morderSn") var morderSn:String? = "",
    @JsonProperty("orgStatus") var orgStatus:Int? = 0,
    @JsonProperty("referralStatus") var referralStatus:Int? =0 // 机构返回操作状态
){
    // One photo attached to a referral, read from an entry of referralPhotoList. Its referralId is
    // a plain value, and nothing here checks it against the outer id. Equality compares id,
    // referralId and url.
    data class ReferralPhoto(
        @JsonProperty("id") var id: Int? = 0,
        @JsonProperty("referralId") var referralId: Int? = 0,
        @JsonProperty("url") var url: String? = "",
    )
    // One remark attached to a referral, read from an entry of referralRemarkList. Its createTime
    // stays an unparsed string, as the outer createTime does, so any ordering or formatting is
    // left to callers.
    data class ReferralRemark(
        @JsonProperty("id") var id: Int? = 0,
        @JsonProperty("referralId") var referralId: Int? = 0,
        @JsonProperty("remark") var remark: String? = "",
        @JsonProperty("createTime") var createTime: String? = "",
    )
}
