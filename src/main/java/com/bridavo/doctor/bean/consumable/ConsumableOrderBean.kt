/*
 * Holds one consumable order as read from JSON through Jackson, with each field bound to its JSON
 * key by @JsonProperty. The order carries its buyer organization and doctor, payment, delivery and
 * logistics details, and the finance refund mark. Its purchased items sit in materialList as
 * ConsumableOrderProductBean entries. Status, payment method and amounts stay strings as received,
 * and nothing here parses or checks them.
 */
package com.bridavo.doctor.bean.consumable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is a nullable var with a default, so Kotlin also generates a no-argument
 * constructor. A key missing from the JSON keeps its default: 0 for ids, an empty string for text,
 * and an empty list for materialList. A JSON null sets null instead, so readers must handle both
 * the default and null.
 */
data class ConsumableOrderBean(

    @JsonProperty("id")
    var id: Int? = 0,

    @JsonProperty("orderNo")
    var orderNo: String? = "", //订单编号

    @JsonProperty("organizationId")
    var organizationId: Int? = 0,

    @JsonProperty("organizationCode")
    var organizationCode: String? = "", //机构代码

    @JsonProperty("organizationName")
    var organizationName: String? = "", //机构名称

    @JsonProperty("doctorId")
    var doctorId: Int? = 0, //医生id

    @JsonProperty("doctorName")
    var doctorName: String? = "", //医生姓名

    @JsonProperty("doctorPhone")
    var doctorPhone: String? = "", //医生电话

    @JsonProperty("workInstName")
    var workInstName: String? = "",

    @JsonProperty("payTime")
    var payTime: String? = "",

    @JsonProperty("transactionId")
    var transactionId: String? = "", //第三方交易订单号

    @JsonProperty("payExpireTime")
    var payExpireTime: String? = "", //支付过期时间

    @JsonProperty("paymentMethod")
    var paymentMethod: String? = "", //支付方式

    @JsonProperty("paymentMethodDesc")
    var paymentMethodDesc: String? = "",

    @JsonProperty("status")
    var status: String? = "", //订单状态

    @JsonProperty("statusDesc")
    var statusDesc: String? = "", //订单状态中文说明

    @JsonProperty("totalAmount")
    var totalAmount: String? = "", //订单总金额

    @JsonProperty("shippingName")
    var shippingName: String? = "", //收货人

    @JsonProperty("shippingMobile")
    var shippingMobile: String? = "", //收货人联系方式

    @JsonProperty("shippingAddress")
    var shippingAddress: String? = "", //收货人地址

    @JsonProperty("shippingAdminUserName")
    var shippingAdminUserName: String? = "", //发货操作员用户名

    @JsonProperty("shippingAdminName")
    var shippingAdminName: String? = "", //发货操作员名字

    @JsonProperty("logisticsCompany")
    var logisticsCompany: String? = "", //物流公司

    @JsonProperty("logisticsCompanyCode")
    var logisticsCompanyCode: String? = "", //物流公司编号

    @JsonProperty("logisticsNo")
    var logisticsNo: String? = "", //物流编号

    @JsonProperty("shippingTime")
    var shippingTime: String? = "", //发货时间

    @JsonProperty("markedRefundUserId")
    var markedRefundUserId: String? = "", //标记财务退款操作员id

    @JsonProperty("markedRefundUserName")
    var markedRefundUserName: String? = "", //标记财务退款操作员用户名

    @JsonProperty("markedRefundRemark")
    var markedRefundRemark: String? = "", //退款备注信息

    @JsonProperty("markedRefundPrice")
    var markedRefundPrice: String? = "", //财务标记退款金额

    @JsonProperty("markedRefundTime")
    var markedRefundTime: String? = "", //标记财务退款时间

    @JsonProperty("createTime")
    var createTime: String? = "",

    @JsonProperty("updateTime")
    var updateTime: String? = "",

    @JsonProperty("materialList")
    var materialList: List<ConsumableOrderProductBean>? = listOf(),
)
