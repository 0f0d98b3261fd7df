/*
 * Wraps JoinedGroupsPageRequest in ApiClient.request with this view model; the map passes through
 * unchanged, and the result type allows null.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import app.doctor.core.model.PageData
import java.util.HashMap

suspend fun CloudRoomViewModel.JoinedGroupsPageLoader(
    map: HashMap<String, Any>
): BaseResponse<PageData<ClinicListBean>>? {
    return ApiClient.request(this, { JoinedGroupsPageRequest(map) })
}
