/*
 * Sends the patent cost estimate request for one recipe project, with the body built from that
 * project by RecipeProjectParams.
 */
package app.viewmodel

import app.base.ui.ApiClient
import app.recipe.RecipeProjectParams
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

// 费用预估
suspend fun costEstimateProjectRequest(bean: RecipeProjectBean): BaseResponse<CostEstimateBean> {
            return ApiClient.doctorApi().estimatePatentCost(
                RecipeProjectParams.buildParams(bean))
        }
