/*
 * Requests the account record from helperApiService rather than apiService, with no parameters;
 * applyJoinAccountFetch wraps it.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.doctorhelp.YsbAccountResp

import app.base.ui.ApiClient as RequestHelper

public suspend fun fetchAccountInfoSuspend(
): BaseResponse<YsbAccountResp?> {
    return RequestHelper.helperApiService().getYsbAccount()
}
