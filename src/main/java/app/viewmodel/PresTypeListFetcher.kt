/*
 * Wraps the parameterless listPrescriptionTypes API call as a suspend function object returning a
 * possibly null list.
 */
package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.PresTypeBean

class PresTypeListFetcher {
    suspend operator fun invoke(): BaseResponse<List<PresTypeBean>?> =
        ApiClient.api.listPrescriptionTypes()
}
