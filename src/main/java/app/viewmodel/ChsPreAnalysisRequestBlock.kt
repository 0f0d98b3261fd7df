/*
 * Runs the pre-analysis call through ApiClient.request with the view model; ChsPreAnalysisBlock
 * then reads the returned response, which may be null, and checks its body type.
 */
package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.PreAnalysisResp

class ChsPreAnalysisRequestBlock(
    private val vm: RecipeViewModel,
    private val bean: PreAnalysisRequestBean
) {
    suspend fun run(): BaseResponse<PreAnalysisResp?>? {
        return ApiClient.request(vm, { ChsPreAnalysisCallBlock(bean).invoke() })
    }
}
