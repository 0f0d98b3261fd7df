/*
 * Builds request params from the current cite held in CiteBeanStore and posts them with saveEmr.
 */
package app.viewmodel

import app.base.ui.ApiClient
import app.recipe.CiteBeanStore
import com.bridavo.doctor.base.BaseResponse

class PresSubmitRequest {
    suspend operator fun invoke(): BaseResponse<String> {
        val store = CiteBeanStore
        val params = store.toParams(store.currentCite())
        return ApiClient.api.saveEmr(params)
    }
}
