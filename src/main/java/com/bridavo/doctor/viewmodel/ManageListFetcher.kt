/*
 * Suspending wrapper that passes the stored params to listGroupManageMembers and returns a paged
 * MemberListBean result inside a BaseResponse.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import app.doctor.core.model.PageData
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.MemberListBean

internal class ManageListFetcher(private val params: HashMap<String, Any>) {
    suspend operator fun invoke(): BaseResponse<PageData<MemberListBean>> =
        ApiClient.api().listGroupManageMembers(params)
}
