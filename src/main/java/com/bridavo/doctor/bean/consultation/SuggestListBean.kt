package com.bridavo.doctor.bean.consultation

import com.fasterxml.jackson.annotation.JsonProperty

data class SuggestListBean(
    @JsonProperty("id") var id: Int? = 0,//处方ID
    @JsonProperty("askOrderNo") var askOrderNo: String? = "",//问诊单号
    @JsonProperty("type") var type: String? = "",//类型
    @JsonProperty("typeDesc") var typeDesc: String? = "",//处方类型描述
    @JsonProperty("createdDateTime") var createdDateTime: String? = "",//创建时间
    @JsonProperty("drugs") var drugs: List<Drug>? = emptyList()//药品列表
) {
    /**
     * @param id 处方药品ID
     * @param suggestPrescriptionId 处方ID
     * @param pharmacopoeiaId 药品id
     * @param productName 商品名称
     * @param quantity 数量
     * @param unit 单位
     */
    data class Drug(
        @JsonProperty("id") var id: Int? = 0,//处方药品ID
        @JsonProperty("suggestPrescriptionId") var suggestPrescriptionId: Int? = 0,//处方ID
        @JsonProperty("pharmacopoeiaId") var pharmacopoeiaId: Int? = 0,//药品id
        @JsonProperty("productName") var productName: String? = "",//商品名称
        @JsonProperty("quantity") var quantity: Int? = 0,//数量
        @JsonProperty("unit") var unit: String? = ""//单位
    )

    // 药品明细：“名称 数量单位”以“，”连接，以“。”结尾；无药品列表时为 null
    fun suggestDetail(): String? {
        /**
         * An empty drug list yields just "。", not null; two drugs give "A 2盒，B 1瓶。".
         */
        return drugs?.joinToString("，", postfix = "。") {
            // A null name, quantity or unit is written as the text "null"; name "A", quantity 2,
            // unit "盒" gives "A 2盒".
            it.productName + " " + it.quantity + it.unit
        }
    }
}
