/*
 * Describes one product line for Jackson binding, where each property maps to the JSON key of the
 * same name and defaults to zero or an empty string.
 */
package com.bridavo.doctor.bean.recipe.pay

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; an explicit JSON
 * null still replaces a default.
 */
data class Product(
        @JsonProperty("id") var id: Int? = 0,
        @JsonProperty("productId") var productId: Int? = 0,
        @JsonProperty("productName") var productName: String? = "",
        @JsonProperty("standardDescAndNum") var standardDescAndNum: String? = "",
        @JsonProperty("quantity") var quantity: Int? = 0,
        @JsonProperty("num") var num: Int? = 0,
        @JsonProperty("quantityUnit") var quantityUnit: String? = "",
        @JsonProperty("specialUsage") var specialUsage: String? = "",
        @JsonProperty("doctorSign") var doctorSign: String? = "",
        @JsonProperty("drugUsage") var drugUsage: String? = "",
        @JsonProperty("medicineFreq") var medicineFreq: String? = "",
        @JsonProperty("dosage") var dosage: String? = "",
        @JsonProperty("dosageUnit") var dosageUnit: String? = "",
        @JsonProperty("salesPrice") var salesPrice: Int? = 0,
        @JsonProperty("totalSalesPrice") var totalSalesPrice: Int? = 0,
        @JsonProperty("orderProductType") var orderProductType: String? = ""
)
