/*
 * Passes an already received response through ApiClient.request with the view model and returns
 * what that call yields, which may be null.
 */
package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse

class CancelPresNotifyBlock(
    private val vm: RecipeViewModel,
    private val response: BaseResponse<Any?>
) {
    suspend fun invoke(): BaseResponse<Any?>? {
        return ApiClient.request(vm, { CancelPresResultBlock(response).invoke() })
    }
}
