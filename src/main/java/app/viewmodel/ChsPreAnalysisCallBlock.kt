/*
 * Converts the pre-analysis bean into a request map with CiteBeanStore and sends that map to the
 * prescription pre-analysis endpoint, returning the raw response.
 */
package app.viewmodel

import app.base.ui.ApiClient
import app.recipe.CiteBeanStore
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.PreAnalysisResp

class ChsPreAnalysisCallBlock(
    private val bean: PreAnalysisRequestBean
) {
    suspend fun invoke(): BaseResponse<PreAnalysisResp?> {
        val map = CiteBeanStore.toRequestMap(bean)
        return ApiClient.doctorApi().preAnalyzePrescription(map)
    }
}
