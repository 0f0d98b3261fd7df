package com.bridavo.doctor.bean.recipe

import com.bridavo.doctor.bean.recipe.base.ProductDrugBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A patent drug or material: the product fields plus price, specification, maker, unit and the
 * usage (dosage and its readable usageDetail).
 */
class DrugXiDetailBean(
    @JsonProperty("price")
    var price: String? = "",
    @JsonProperty("standardDesc")
    var standardDesc: String? = "",
    @JsonProperty("productiveEnterprise")
    var productiveEnterprise: String? = "",
    @JsonProperty("unit")
    var unit: String? = "",
    @JsonProperty("dosage")
    var dosage: String? = "",
    @JsonProperty("usageDetail")
    var usageDetail: String? = "",
) : ProductDrugBase()
