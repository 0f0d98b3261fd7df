/*
 * Checks a chosen recipe type against the current fee type, the open-recipe source and the type's
 * permission, and adds it through the activity only when every check passes. The checks run in
 * order; the first one that fails shows a short toast and stops.
 */
package com.bridavo.doctor.ui.recipe

import com.blankj.utilcode.util.ToastUtils
import app.helper.FeeTypeHolder
import app.recipe.CiteBeanStore
import unnamed.RecipeTypeBean

/**
 * 处方类型选择监听器
 */
class RecipeTypeSelectedListener(private val activity: RecipeCreateActivity) : (RecipeTypeBean) -> Unit {
    override fun invoke(recipeType: RecipeTypeBean) {
        // 验证分期代收的服务项目
        if (recipeType.type == "treatment" &&
            CiteBeanStore.getFeeType()?.feeTypeCode == "fenQiDaiShou") {
            ToastUtils.showShort("分期代收不支持服务项目")
            return
        }
        
        // 验证外配处方的服务项目
        if (recipeType.type == "treatment" &&
            CiteBeanStore.getFeeType()?.feeTypeCode == "waiPeiChuFang") {
            ToastUtils.showShort("外配处方不支持服务项目")
            return
        }
        
        // 验证互联网诊疗的服务项目
        if (recipeType.type == "treatment" &&
            FeeTypeHolder.isInternetDiagnosis(CiteBeanStore.getOpenRecipeInfo()?.source)) {
            ToastUtils.showShort("互联网诊疗仅能为有需求的患者开具药品处方")
            return
        }
        
        // 验证外配处方的数量限制
        if (CiteBeanStore.getFeeType()?.feeTypeCode == "waiPeiChuFang" &&
            CiteBeanStore.getSelectedRecipeTypes().size >= 1) {
            // Under waiPeiChuFang, one selected type already blocks any further type; with a size
            // of 1, the next one is rejected whatever its type.
            ToastUtils.showShort("外配处方仅支持添加1个类型")
            return
        }
        
        // 验证权限
        if (recipeType.permission != 1) {
            ToastUtils.showShort("暂无权限")
            return
        }
        
        RecipeCreateActivity.callAddRecipeType(activity, recipeType)
    }
}
