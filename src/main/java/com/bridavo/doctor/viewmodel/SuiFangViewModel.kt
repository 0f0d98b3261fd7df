/*
 * Holds LiveData for a doctor's follow-up list: followListByDoctor hands the query map to
 * listFollowUpsByDoctor through ApiClient.launchRequest, and the response reaches observers of
 * followListResult.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.followup.FollowListBean
import com.bridavo.doctor.bean.followup.IsNewFollowUpBean

class SuiFangViewModel: BaseViewModel() {

    private val isNewFollowUp by lazy { ResultLiveData<IsNewFollowUpBean>() }
    private val errorMessage by lazy { ResultLiveData<String>() }

    val followListResult by lazy { ResultLiveData<BaseResponse<List<FollowListBean>>>() }

    /**
     * 获取列表
     */
    fun followListByDoctor(map: HashMap<String, Any>) {
        ApiClient.launchRequest(this, {
            ApiClient.apiService().listFollowUpsByDoctor(map)
        }, {
            // Emits the whole BaseResponse, so observers unwrap the list themselves.
            followListResult.emit(it)
        })
    }


}
