/*
 * Wraps the submitPrescription API call as a suspend function object, sending the params map given
 * at construction.
 */
package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp

class PrescriptionRequest(private val params: HashMap<String, Any>) {
    suspend operator fun invoke(): BaseResponse<PrescriptionSubmitResp> =
        ApiClient.api.submitPrescription(params)
}
