/*
 * Runs submitApplyJoinRequest inside safeRequest with the view model; applyJoinCoroutine treats a
 * null response or null data as a failed application.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.base.BaseResponse

import app.base.ui.ApiClient as RequestHelper

public suspend fun submitApplyJoinWorker(
        model: CloudRoomViewModel,
        map: HashMap<String, Any>
): BaseResponse<Any?>? {
    return RequestHelper.safeRequest(model,  { submitApplyJoinRequest(map) })
}
