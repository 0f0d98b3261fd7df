/*
 * Passes the caller's query map unchanged to the service's listGroupApplyUsers call and returns
 * its paged MemberListBean response.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import app.doctor.core.model.PageData
import java.util.HashMap

suspend fun ApplyMemberListRequest(
    map: HashMap<String, Any>
): BaseResponse<PageData<MemberListBean>> {
    return ApiClient.getService().listGroupApplyUsers(map)
}
