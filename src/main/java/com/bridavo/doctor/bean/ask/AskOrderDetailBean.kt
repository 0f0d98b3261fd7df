/*
 * Holds the consultation order detail that Jackson reads from a JSON response: one outer bean with
 * the order record, its payment record, its refund record, two IM names and an image list. Every
 * property is a nullable var with a non-null default, so Kotlin also emits a no-argument
 * constructor and setters. A key missing from the JSON keeps its default (an empty nested object,
 * an empty string, 0 or an empty list). A key sent as JSON null can still leave the property null.
 * The userImName, doctorImName and imageList at the top level are separate fields from the
 * same-named ones inside OrderAskVo, and nothing here copies one to the other.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 订单详情bean
 */
data class AskOrderDetailBean(
    @JsonProperty("orderAskVo")
    var orderAskVo: OrderAskVo? = OrderAskVo(),
    @JsonProperty("orderPay")
    var orderPay: OrderPay? = OrderPay(),
    @JsonProperty("refundVo")
    var refundVo: RefundVo? = RefundVo(),
    @JsonProperty("userImName")
    var userImName: String? = "",
    @JsonProperty("doctorImName")
    var doctorImName: String? = "",
    @JsonProperty("imageList")
    var imageList: List<String>? = emptyList()
) {
    /**
     * The main order record, kept flat: patient, doctor, organisation, department, status, money,
     * time, prescription and logistics fields all sit at one level. Most ids are Int, but
     * prescriptionOrderId and groupId are String. Money fields such as amount, askAmount and
     * upgradeAmount are strings, so arithmetic needs an explicit parse, and an empty default
     * parses to nothing rather than 0. Status and flag fields default to 0. After reading, a
     * missing key therefore looks the same as a server value of 0; for example, a missing
     * orderStatus and "orderStatus": 0 both give 0. Time fields are kept as raw strings and are
     * not parsed here.
     */
    data class OrderAskVo(
        @JsonProperty("orderId")
        var orderId: Int? = 0,
        @JsonProperty("parentId")
        var parentId: Int? = 0,
        @JsonProperty("orderNo")
        var orderNo: String? = "",
        // id
        @JsonProperty("userId")
        var userId: Int? = 0,
        // 用户名称
        @JsonProperty("userName")
        var userName: String? = "",
        @JsonProperty("patientId")
        var patientId: Int? = 0,
        @JsonProperty("patientPhone")
        var patientPhone: String? = "",
        // 患者名称
        @JsonProperty("patientName")
        var patientName: String? = "",
        // 患者年龄
        @JsonProperty("patientAge")
        var patientAge: Int? = 0,
        @JsonProperty("doctorId")
        var doctorId: Int? = 0,
        @JsonProperty("doctorName")
        var doctorName: String? = "",
        @JsonProperty("doctorTitle")
        var doctorTitle: String? = "",
        @JsonProperty("doctorPhoto")
        var doctorPhoto: String? = "",
        @JsonProperty("orgId")
        var orgId: Int? = 0,
        @JsonProperty("orgCode")
        var orgCode: String? = "",
        @JsonProperty("orgName")
        var orgName: String? = "",
        @JsonProperty("doctorWorkInstName")
        var doctorWorkInstName: String? = "",
        @JsonProperty("deptId")
        var deptId: Int? = 0,
        // 科室编码
        @JsonProperty("deptCode")
        var deptCode: String? = "",
        @JsonProperty("deptName")
        var deptName: String? = "",
        // 		问询状态
        @JsonProperty("orderStatus")
        var orderStatus: Int? = 0,
        @JsonProperty("orderStatusText")
        var orderStatusText: String? = "",
        @JsonProperty("isOverFinish")
        var isOverFinish: Int? = 0,
        // 		总金额
        @JsonProperty("amount")
        var amount: String? = "",
        // 		问诊费用
        @JsonProperty("askAmount")
        var askAmount: String? = "",
        // 		问诊详情
        @JsonProperty("askDetail")
        var askDetail: String? = "",
        // 		问诊时长
        @JsonProperty("duration")
        var duration: Int? = 0,
        @JsonProperty("hasTag")
        var hasTag: Int? = 0,
        @JsonProperty("diseaseName")
        var diseaseName: String? = "",
        // 		涨价金额
        @JsonProperty("upgradeAmount")
        var upgradeAmount: String? = "",
        // 		支付渠道
        @JsonProperty("payChannel")
        var payChannel: String? = "",
        // 		支付流水号
        @JsonProperty("transactionId")
        var transactionId: String? = "",
        // 		分享标记
        @JsonProperty("sharingTag")
        var sharingTag: Int? = 0,
        // 		问题板标记
        @JsonProperty("isQuestionTag")
        var isQuestionTag: Int? = 0,
        // 		接诊时间
        @JsonProperty("admissionsTime")
        var admissionsTime: String? = "",
        // 		终止时间
        @JsonProperty("suspendTime")
        var suspendTime: String? = "",
        // 		结束时间
        @JsonProperty("overTime")
        var overTime: String? = "",
        // 		问诊过期时间
        @JsonProperty("expireTime")
        var expireTime: String? = "",
        // 		创建时间
        @JsonProperty("createTime")
        var createTime: String? = "",
        @JsonProperty("updateTime")
        var updateTime: String? = "",
        // 是否删除
        @JsonProperty("isDel")
        var isDel: Int? = 0,
        @JsonProperty("docPhoto")
        var docPhoto: String? = "",
        @JsonProperty("sheetPresTag")
        var sheetPresTag: Int? = 0,
        // 处方订单退款标记
        @JsonProperty("presRefundTag")
        var presRefundTag: Int? = 0,
        // 		问诊类型
        @JsonProperty("askType")
        var askType: String? = "",
        // 		处方单状态
        @JsonProperty("sheetStatus")
        var sheetStatus: Int? = 0,
        @JsonProperty("patientSex")
        var patientSex: String? = "",
        @JsonProperty("userImName")
        var userImName: String? = "",
        @JsonProperty("doctorImName")
        var doctorImName: String? = "",
        @JsonProperty("imageList")
        var imageList: List<String>? = emptyList(),
        // 		问诊订单号
        @JsonProperty("askOrderNo")
        var askOrderNo: String? = "",
        // 处方订单信息编号
        @JsonProperty("prescriptionOrderNo")
        var prescriptionOrderNo: String? = "",

        // 处方订单信息id
        @JsonProperty("prescriptionOrderId")
        var prescriptionOrderId: String? = "",

        @JsonProperty("dosageForm")
        var dosageForm: String? = "",

        // 物流信息
        @JsonProperty("logisticsNo")
        var logisticsNo: String? = "",

        @JsonProperty("payStatus")
        var payStatus: String? = "",

        @JsonProperty("groupId")
        var groupId: String? = "",
        @JsonProperty("rxStatus")
        var rxStatus :Int? = 0, //处方状态
        @JsonProperty("moStatus")
        var moStatus :Int? = 0,
        @JsonProperty("isPasSuggest")
        var isPasSuggest :Int? = 0,
        @JsonProperty("ysbWorkInstName")
        var ysbWorkInstName :String? = "",
    )

    /**
     * The payment record for the order. Its totalFee is an Int, while RefundVo.totalFee is a
     * String, so comparing a paid total with a refunded total needs a conversion first. orderNo
     * and transactionId also appear in OrderAskVo and RefundVo as independent copies, and no code
     * here keeps those copies equal. A response without an orderPay key still yields a non-null
     * OrderPay with empty strings and a totalFee of 0.
     */
    data class OrderPay(
        @JsonProperty("orderNo")
        var orderNo: String? = "",
        @JsonProperty("orderType")
        var orderType: String? = "",
        @JsonProperty("prePayId")
        var prePayId: String? = "",
        @JsonProperty("totalFee")
        var totalFee: Int? = 0,
        @JsonProperty("driver")
        var driver: String? = "",
        @JsonProperty("source")
        var source: String? = "",
        // 		支付渠道
        @JsonProperty("gateway")
        var gateway: String? = "",
        @JsonProperty("payStatus")
        var payStatus: String? = "",
        @JsonProperty("payFlagName")
        var payFlagName: String? = "",
        @JsonProperty("createdAt")
        var createdAt: String? = "",
        @JsonProperty("payTime")
        var payTime: String? = "",
        @JsonProperty("transactionId")
        var transactionId: String? = "",
        @JsonProperty("timeEnd")
        var timeEnd: String? = ""
    )

    /**
     * The refund record. Every field is a String, including the fees and times, so any amount
     * check needs parsing. The outer bean builds a default RefundVo, so an order whose JSON has no
     * refundVo key still carries a non-null object whose fields are all empty strings. A refund is
     * therefore told apart by checking field content such as refundStatus or outRefundNo, not by
     * checking refundVo for null; a JSON null for refundVo still needs the null check as well.
     */
    data class RefundVo(
        @JsonProperty("outRefundNo")
        var outRefundNo: String? = "",
        @JsonProperty("transactionId")
        var transactionId: String? = "",
        @JsonProperty("orderNo")
        var orderNo: String? = "",
        @JsonProperty("outTradeNo")
        var outTradeNo: String? = "",
        @JsonProperty("orderType")
        var orderType: String? = "",
        @JsonProperty("totalFee")
        var totalFee: String? = "",
        @JsonProperty("refundFee")
        var refundFee: String? = "",
        @JsonProperty("refundDesc")
        var refundDesc: String? = "",
        @JsonProperty("refundStatus")
        var refundStatus: String? = "",
        @JsonProperty("refundTime")
        var refundTime: String? = "",
        @JsonProperty("createTime")
        var createTime: String? = "",
        @JsonProperty("refundId")
        var refundId: String? = ""
    )
}
