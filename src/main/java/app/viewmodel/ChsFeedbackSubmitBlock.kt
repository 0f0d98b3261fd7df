/*
 * Sends the feedback map unchanged to the doctor API's feedback endpoint and returns the raw
 * response.
 */
package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import java.util.HashMap

class ChsFeedbackSubmitBlock(
    private val map: HashMap<String, Any>
) {
    suspend fun invoke(): BaseResponse<String?> {
        return ApiClient.doctorApi().submitChsFeedback(map)
    }
}
