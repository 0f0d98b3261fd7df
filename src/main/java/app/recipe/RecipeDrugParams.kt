package app.recipe

import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

/** The request of a materials project (cost estimate): fee type, pharmacy and the materials with their quantities. */
object RecipeDrugParams {
    fun buildParams(bean: RecipeProjectBean): HashMap<String, Any?> =
        CiteBeanStore.projectParams(bean).apply { put("feeTypeCode", CiteBeanStore.getFeeType()?.feeTypeCode) }
}
