/*
 * Forwards a selected fee type straight to the activity's fee type change handling, with no checks
 * of its own.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean

/**
 * 费用类型选择监听器
 */
class FeeTypeSelectedListener(private val activity: RecipeCreateActivity) : (FeeTypeBean) -> Unit {
    override fun invoke(feeType: FeeTypeBean) {
        RecipeCreateActivity.callChangeFeeType(activity, feeType)
    }
}
