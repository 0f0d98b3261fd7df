package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The departments the doctor works in under the insurance; isDefault is the id of the default one.
 */
data class MedicalDeptByWorkResp(
    @JsonProperty("isDefault")
    var isDefault: Int? = null,
    @JsonProperty("list")
    var list: List<DeptByMedicareBean>? = emptyList(),
)
