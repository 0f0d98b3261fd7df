/*
 * Calls listCloudGroups with the caller's map untouched; JoinedGroupsPageRequest and
 * UnJoinedGroupsRequest make the same call, so only the map's keys separate them.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import app.doctor.core.model.PageData
import java.util.HashMap

suspend fun CloudGroupListRequest(
    map: HashMap<String, Any>
): BaseResponse<PageData<ClinicListBean>> {
    return ApiClient.getService().listCloudGroups(map)
}
