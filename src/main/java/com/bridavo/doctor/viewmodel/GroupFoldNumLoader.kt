/*
 * Runs GroupFoldNumRequest through ApiClient.request with this view model, and returns a response
 * that may be null.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.GroupFoldNumBean

suspend fun CloudRoomViewModel.GroupFoldNumLoader(
): BaseResponse<GroupFoldNumBean>? {
    return ApiClient.request(this, { GroupFoldNumRequest() })
}
