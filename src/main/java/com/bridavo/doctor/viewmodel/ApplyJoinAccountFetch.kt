/*
 * Runs fetchAccountInfoSuspend through safeRequest with the given view model; applyJoinCoroutine
 * checks the nullable result before applying.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.doctorhelp.YsbAccountResp

import app.base.ui.ApiClient as RequestHelper

public suspend fun applyJoinAccountFetch(
        model: CloudRoomViewModel
): BaseResponse<YsbAccountResp?>? {
    return RequestHelper.safeRequest(model,  { fetchAccountInfoSuspend() })
}
