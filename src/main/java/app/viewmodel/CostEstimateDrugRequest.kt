/*
 * Sends the material cost estimate request for one recipe project, with the body built from that
 * project by RecipeDrugParams.
 */
package app.viewmodel

import app.base.ui.ApiClient
import app.recipe.RecipeDrugParams
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

// 费用预估
suspend fun costEstimateDrugRequest(bean: RecipeProjectBean): BaseResponse<CostEstimateBean> {
            return ApiClient.doctorApi().estimateMaterialCost(
                RecipeDrugParams.buildParams(bean))
        }
