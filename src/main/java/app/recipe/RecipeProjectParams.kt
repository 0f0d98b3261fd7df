package app.recipe

import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

/** The request of a patent / western medicine project (cost estimate): fee type, pharmacy and the drugs with their quantities. */
object RecipeProjectParams {
    fun buildParams(bean: RecipeProjectBean): HashMap<String, Any?> =
        CiteBeanStore.projectParams(bean).apply { put("feeTypeCode", CiteBeanStore.getFeeType()?.feeTypeCode) }
}
