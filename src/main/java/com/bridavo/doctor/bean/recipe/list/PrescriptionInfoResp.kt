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
    var products: List<com.bridavo.doctor.bean.recipe.pay.Product>? = null,
)
