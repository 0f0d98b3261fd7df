/*
 * Runs bossTopListRequest inside safeRequest with the view model, so the page of ClinicListBean
 * items comes back as a nullable response.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean

import app.doctor.core.model.PageData
import app.base.ui.ApiClient as RequestHelper

public suspend fun bossTopListFetcher(
        model: CloudRoomViewModel,
        map: HashMap<String, Any>
): BaseResponse<PageData<ClinicListBean>>? {
    return RequestHelper.safeRequest(model,  { bossTopListRequest(map) })
}
