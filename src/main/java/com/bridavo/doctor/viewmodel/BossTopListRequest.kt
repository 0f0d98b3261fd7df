/*
 * Raw call passing the query map to listBossTopGroups and returning a non-null paged response;
 * bossTopListFetcher wraps it in safeRequest.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean

import app.doctor.core.model.PageData
import app.base.ui.ApiClient as RequestHelper

public suspend fun bossTopListRequest(
        map: HashMap<String, Any>
): BaseResponse<PageData<ClinicListBean>> {
    return RequestHelper.apiService().listBossTopGroups(map)
}
