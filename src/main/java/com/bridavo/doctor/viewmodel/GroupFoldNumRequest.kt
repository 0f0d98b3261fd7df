/*
 * Calls the service's getGroupFoldNum with no parameters and returns its response directly.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.GroupFoldNumBean

suspend fun GroupFoldNumRequest(
): BaseResponse<GroupFoldNumBean> {
    return ApiClient.getService().getGroupFoldNum()
}
