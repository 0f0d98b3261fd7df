package com.bridavo.doctor.bean.recipe

import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean

/**
 * What a new prescription takes over from the last one: fee type, department and diagnoses.
 */
data class RecipeInfoBean(
    var feeTypeBean: FeeTypeBean? = null,
    var deptByMedicareBean: DeptByMedicareBean? = null,
    var diagnosisList: MutableList<ClinicalDiagnosisBean>? = null,
)
