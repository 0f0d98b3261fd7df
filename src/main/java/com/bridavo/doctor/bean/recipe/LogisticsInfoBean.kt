package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Delivery of an order. logisticsType "1" is self-pickup: shipping* then describe the pickup
 * point and pickup who picked it up; otherwise they describe the receiver and logistics the
 * express tracking.
 */
data class LogisticsInfoBean(
    @JsonProperty("logisticsType")
    var logisticsType: String? = "",
    @JsonProperty("shippingName")
    var shippingName: String? = "",
    @JsonProperty("shippingMobile")
    var shippingMobile: String? = "",
    @JsonProperty("shippingAddress")
    var shippingAddress: String? = "",
    @JsonProperty("pickup")
    var pickup: Pickup? = null,
    @JsonProperty("logistics")
    var logistics: Logistics? = null,
) {
    /** isPickup 1 means the goods were picked up, by pickupName. */
    data class Pickup(
        @JsonProperty("isPickup")
        var isPickup: Int? = 0,
        @JsonProperty("pickupName")
        var pickupName: String? = "",
        @JsonProperty("pickupMobile")
        var pickupMobile: String? = "",
    )

    /** The express company, its waybill number and the tracking steps. */
    data class Logistics(
        @JsonProperty("expName")
        var expName: String? = "",
        @JsonProperty("number")
        var number: String? = "",
        @JsonProperty("list")
        var list: List<ExpressTrace>? = emptyList(),
    )

    /** One tracking step of the express: what happened and when. */
    data class ExpressTrace(
        @JsonProperty("context")
        var context: String? = "",
        @JsonProperty("time")
        var time: String? = "",
    )
}
