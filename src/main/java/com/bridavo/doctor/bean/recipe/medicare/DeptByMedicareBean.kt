package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A department as the insurance knows it. Its insurance code depends on the fee type:
 * feeTypeCodes maps a fee type code to the code used under it, medicareCode is the one in use.
 */
data class DeptByMedicareBean(
    @JsonProperty("id")
    var id: Int? = null,
    @JsonProperty("medicareDeptName")
    var medicareDeptName: String? = "",
    @JsonProperty("medicareCode")
    var medicareCode: String? = "",
    @JsonProperty("feeTypeCodes")
    var feeTypeCodes: Map<String, String>? = null,
) {
    /** Takes the code listed for [feeType]; without one the current code stays. */
    fun updateMedicareCodeWithFeeType(feeType: FeeTypeBean?) {
        feeTypeCodes?.get(feeType?.feeTypeCode)?.let { medicareCode = it }
    }
}
