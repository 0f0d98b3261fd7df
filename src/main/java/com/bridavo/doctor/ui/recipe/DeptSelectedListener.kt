/*
 * Handles a department choice by first recording it on the activity, then showing its medicare
 * department name in the EMR department field.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean

/**
 * 科室选择监听器
 */
class DeptSelectedListener(private val activity: RecipeCreateActivity) : (DeptByMedicareBean) -> Unit {
    override fun invoke(medicareBean: DeptByMedicareBean) {
        RecipeCreateActivity.setSelectedDept(activity, medicareBean)
        activity.getBinding().includeEmr.tvDept.text = medicareBean.medicareDeptName
    }
}
