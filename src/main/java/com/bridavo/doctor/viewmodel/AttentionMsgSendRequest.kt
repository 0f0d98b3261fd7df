/*
 * Sends the map to pushCloudGroup and returns the response directly, without a safeRequest
 * wrapper.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.base.BaseResponse

import app.base.ui.ApiClient as RequestHelper

public suspend fun attentionMsgSendRequest(
        map: HashMap<String, Any>
): BaseResponse<Any?> {
    return RequestHelper.apiService().pushCloudGroup(map)
}
