/*
 * Forwards the caller's map unchanged to setGroupVerifyType and returns the untyped BaseResponse.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import java.util.HashMap

suspend fun GroupSetVerifyTypeRequest(
    map: HashMap<String, Any>
): BaseResponse<Any> {
    return ApiClient.getService().setGroupVerifyType(map)
}
