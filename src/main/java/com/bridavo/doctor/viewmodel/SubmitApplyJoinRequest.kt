/*
 * Raw call sending the join application map to applyCloudGroup; submitApplyJoinWorker wraps it in
 * safeRequest.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.base.BaseResponse

import app.base.ui.ApiClient as RequestHelper

public suspend fun submitApplyJoinRequest(
        map: HashMap<String, Any>
): BaseResponse<Any?> {
    return RequestHelper.apiService().applyCloudGroup(map)
}
