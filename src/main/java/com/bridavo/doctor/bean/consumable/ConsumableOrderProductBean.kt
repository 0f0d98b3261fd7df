/*
 * Holds one product line of a consumable order as Jackson maps it from JSON; each field is
 * nullable and defaults to zero or an empty string.
 */
package com.bridavo.doctor.bean.consumable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Prices stay as strings, so any sums must parse them first.
 */
data class ConsumableOrderProductBean(

    @JsonProperty("id") var id: Int? = 0,
    @JsonProperty("orderId") var orderId: Int? = 0, //订单id
    @JsonProperty("materialId") var materialId: Int? = 0,
    @JsonProperty("name") var name: String? = "", // 产品名称
    @JsonProperty("price") var price: String? = "", // 价格
    @JsonProperty("totalPrice") var totalPrice: String? = "", // 总价格
    @JsonProperty("num") var num: Int? = 0, //数量
    @JsonProperty("state") var state: Int? = 0
)
