/*
 * Runs a PresSubmitRequest through viewModel.request, whose result may be null.
 */
package app.viewmodel

import com.bridavo.doctor.base.BaseResponse

class PresSubmitLauncher(private val viewModel: RecipeViewModel) {
    suspend operator fun invoke(): BaseResponse<String>? = viewModel.request({ PresSubmitRequest()() })
}
