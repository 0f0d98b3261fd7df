package com.bridavo.doctor.bean.treatment

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A treatment (service) order's detail (DoctorApi2.getTreatmentOrderDetail).
 */
class TreatmentOrderDetailBean {
    @JsonProperty("id")
    var id: Int? = 0
    @JsonProperty("orderSn")
    var orderSn: String? = ""
    @JsonProperty("productList")
    var productList: List<OrderProduct>? = emptyList()

    /**
     * A product of the order: num units of writeOffNum executions each, writeOffNumUsed of them
     * done. unUseNum (executions left) and useCount (executions chosen now) are view state.
     * writeOffAuthority "2" means the doctor may not write it off.
     */
    data class OrderProduct(
        @JsonProperty("id")
        var id: Int? = 0,
        @JsonProperty("productName")
        var productName: String? = "",
        @JsonProperty("orderProductType")
        var orderProductType: String? = "",
        @JsonProperty("price")
        var price: String? = "",
        @JsonProperty("num")
        var num: Int? = 0,
        @JsonProperty("writeOffNum")
        var writeOffNum: Int? = 0,
        @JsonProperty("writeOffNumUsed")
        var writeOffNumUsed: Int? = 0,
        @JsonProperty("writeOffAuthority")
        var writeOffAuthority: String? = "",
        @JsonProperty("unUseNum")
        var unUseNum: Int = 0,
        @JsonProperty("useCount")
        var useCount: Int = 0,
    )
}
