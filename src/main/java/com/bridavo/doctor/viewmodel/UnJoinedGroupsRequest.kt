/*
 * Matches JoinedGroupsPageRequest except in name: both forward the map to listCloudGroups, so only
 * the map differs.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import app.doctor.core.model.PageData
import java.util.HashMap

suspend fun UnJoinedGroupsRequest(
    map: HashMap<String, Any>
): BaseResponse<PageData<ClinicListBean>> {
    return ApiClient.getService().listCloudGroups(map)
}
