/*
 * Requests one page of patients who follow the doctor and posts that page to liveData for
 * observers.
 */
package app.viewmodel

import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import app.doctor.core.model.PageData
import com.bridavo.doctor.bean.patient.AttentionPatientBean
import java.util.HashMap

class AttentionMeViewModel : BaseViewModel() {
    val liveData: ResultLiveData<PageData<AttentionPatientBean>> by lazy {
        ResultLiveData()
    }

    /**
     * 关注我的患者
     */
    fun selectByFollow(pageNo: Int) {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        // The page size is fixed at 10; pageNo is passed through as given.
        map["pageSize"] = 10
        ApiClient.launchRequest(this, { ApiClient.doctorApi.listFollowingPatients(map) }) {
            // A null response posts null, since only it?.data is taken.
            liveData.postResult(it?.data)
        }
    }
}
