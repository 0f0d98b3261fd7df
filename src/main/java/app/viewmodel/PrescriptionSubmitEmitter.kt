/*
 * Calls viewModel.sendPrescription with the stored request number and emits its result into the
 * target LiveData scope, so its observers receive it.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp

class PrescriptionSubmitEmitter(
    private val target: LiveDataScope<PrescriptionSubmitResp?>,
    private val viewModel: RecipeViewModel,
    private val requestNo: String?
) {
    suspend operator fun invoke() {
        target.emit(viewModel.sendPrescription(requestNo))
    }
}
