/*
 * Sends the caller's map to listCloudGroups, the same call CloudGroupListRequest and
 * UnJoinedGroupsRequest make, so the map alone sets the results.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import app.doctor.core.model.PageData
import java.util.HashMap

suspend fun JoinedGroupsPageRequest(
    map: HashMap<String, Any>
): BaseResponse<PageData<ClinicListBean>> {
    return ApiClient.getService().listCloudGroups(map)
}
