/*
 * Sets the chosen prescription type on one project in place, then refreshes the whole project list
 * so the change shows.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

/**
 * 项目处方类型选择监听器
 */
class PresTypeSelectedListener(
    private val project: RecipeProjectBean,
    private val activity: RecipeCreateActivity
) : (PresTypeBean) -> Unit {
    override fun invoke(bean: PresTypeBean) {
        project.presTypeBean = bean
        RecipeCreateActivity.getProjectAdapterOf(activity).notifyDataSetChanged()
    }
}
