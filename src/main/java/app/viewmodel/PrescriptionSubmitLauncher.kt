/*
 * Sends a PrescriptionRequest built from the params map through viewModel.request; the response is
 * nullable, so callers must handle null.
 */
package app.viewmodel

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp

class PrescriptionSubmitLauncher(
    private val viewModel: RecipeViewModel,
    private val params: HashMap<String, Any>
) {
    suspend operator fun invoke(): BaseResponse<PrescriptionSubmitResp>? =
        viewModel.request({ PrescriptionRequest(params)() })
}
