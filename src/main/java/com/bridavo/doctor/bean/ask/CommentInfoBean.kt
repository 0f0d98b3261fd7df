/*
 * Holds one rating record tied to an order: three integer scores plus timestamps, each field bound
 * to the JSON key named in its annotation.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and the nullable
 * types let an explicit JSON null be stored.
 */
data class CommentInfoBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("orderId")
    var orderId: Int? = 0,
    @JsonProperty("orderNo")
    var orderNo: String? = "",
    @JsonProperty("professionalAbility")
    var professionalAbility: Int? = 0,
    @JsonProperty("serviceAttitude")
    var serviceAttitude: Int? = 0,
    @JsonProperty("responseSpeed")
    var responseSpeed: Int? = 0,
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("updateTime")
    var updateTime: String? = ""
) {
}
