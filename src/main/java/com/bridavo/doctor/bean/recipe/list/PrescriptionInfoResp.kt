package com.bridavo.doctor.bean.recipe.list

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A prescription's detail (DoctorApi2.getYsbPrescription): its dosage form, the herbal usage and
 * its product rows.
 */
data class PrescriptionInfoResp(
    @JsonProperty("id")
    var id: String? = "",
    @JsonProperty("dosageForm")
    var dosageForm: String? = "",
    @JsonProperty("dosageFormName")
    var dosageFormName: String? = "",
    @JsonProperty("comments")
    var comments: String? = "",
    @JsonProperty("number")
    var number: String? = "",
    @JsonProperty("medicineUsage")
    var medicineUsage: String? = "",
    @JsonProperty("medicineFreq")
    var medicineFreq: String? = "",
    @JsonProperty("dosage")
    var dosage: String? = "",
    @JsonProperty("medicationTime")
    var medicationTime: String? = "",
    @JsonProperty("contraindications")
    var contraindications: String? = "",
    @JsonProperty("processMethod")
    var processMethod: String? = "",
    @JsonProperty("products")
    var products: List<Product>? = null,
) {
    /** A drug, material or herb of the prescription. */
    data class Product(
        @JsonProperty("productName")
        var productName: String? = "",
        @JsonProperty("standardDescAndNum")
        var standardDescAndNum: String? = "",
        @JsonProperty("quantity")
        var quantity: String? = "",
        @JsonProperty("quantityUnit")
        var quantityUnit: String? = "",
        @JsonProperty("specialUsage")
        var specialUsage: String? = "",
        @JsonProperty("dosage")
        var dosage: String? = "",
        @JsonProperty("dosageUnit")
        var dosageUnit: String? = "",
        @JsonProperty("drugUsage")
        var drugUsage: String? = "",
        @JsonProperty("medicineFreq")
        var medicineFreq: String? = "",
        @JsonProperty("doctorSign")
        var doctorSign: String? = "",
    )
}
