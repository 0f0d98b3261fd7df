/*
 * Runs the feedback submission through ApiClient.request with the view model and returns its
 * response, which may be null.
 */
package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import java.util.HashMap

class ChsFeedbackRequestBlock(
    private val vm: RecipeViewModel,
    private val map: HashMap<String, Any>
) {
    suspend fun run(): BaseResponse<String?>? {
        return ApiClient.request(vm, { ChsFeedbackSubmitBlock(map).invoke() })
    }
}
