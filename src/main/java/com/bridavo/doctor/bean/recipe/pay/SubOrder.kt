/*
 * Holds one sub-order record read from JSON by Jackson, with each property bound to the key of the
 * same name and every price kept as a string. It implements MultiItemEntity so a multi-type list
 * adapter from that library can ask getItemType for a view type, which is derived only from
 * dosageForm.
 */
package com.bridavo.doctor.bean.recipe.pay

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * var properties can be set after construction, and a key missing from the input leaves its
 * default of 0, an empty string or an empty list.
 */
data class SubOrder(@JsonProperty("ordinal")
                    var ordinal: Int? = 0,
                    @JsonProperty("id")
                    var id: Int? = 0,
                    @JsonProperty("no")
                    var no: String? = "",
                    @JsonProperty("dosageForm")
                    var dosageForm: String? = "",
                    @JsonProperty("dosageFormName")
                    var dosageFormName: String? = "",
                    @JsonProperty("statusDesc")
                    var statusDesc: String? = "",
                    @JsonProperty("pharmacyName")
                    var pharmacyName: String? = "",
                    @JsonProperty("medicineUsage")
                    var medicineUsage: String? = "",
                    @JsonProperty("medicineFreq")
                    var medicineFreq: String? = "",
                    @JsonProperty("dosage")
                    var dosage: String? = "",
                    @JsonProperty("contraindications")
                    var contraindications: String? = "",
                    @JsonProperty("number")
                    var number: String? = "",
                    @JsonProperty("comments")
                    var comments: String? = "",
                    @JsonProperty("medicationTime")
                    var medicationTime: String? = "",
                    @JsonProperty("products")
                    var products: List<Product>? = emptyList(),
                    @JsonProperty("processId")
                    var processId: String? = "",
                    @JsonProperty("processName")
                    var processName: String? = "",
                    @JsonProperty("programmeId")
                    var programmeId: String? = "",
                    @JsonProperty("programmeIsSecret")
                    var programmeIsSecret: String? = "",
                    @JsonProperty("programmeType")
                    var programmeType: String? = "",
                    @JsonProperty("programmeName")
                    var programmeName: String? = "",
                    @JsonProperty("processSpecification")
                    var processSpecification: String? = "",
                    @JsonProperty("totalPrice")
                    var totalPrice: String? = "",
                    @JsonProperty("productSalePrice")
                    var productSalePrice: String? = "",
                    @JsonProperty("processingPrice")
                    var processingPrice: String? = "",
                    @JsonProperty("auditPrice")
                    var auditPrice: String? = "",
                    @JsonProperty("programmePrice")
                    var programmePrice: String? = "",
                    @JsonProperty("logisticPrice")
                    var logisticPrice: String? = "") : MultiItemEntity {
    // Returns the adapter's view type: 1 to 4 for the recognised dosage forms and 0 for anything
    // else, so the list needs a layout for each of these five numbers.
    override fun getItemType(): Int {
        // Matching is exact and case-sensitive. "herbal" and "grain" both give 2 and share one
        // view type, while a null dosageForm, an empty string or "Patent" falls through to 0.
        return when (dosageForm) {
            // 成药
            "patent" -> 1
            // 方剂
            "herbal" -> 2
            // 颗粒剂
            "grain" -> 2
            // 附加处方项目
            "treatment" -> 3
            // 材料
            "material" -> 4
            // 自定义
            else -> 0
        }
    }
}
