package app.doctor.core.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import com.bridavo.doctor.bean.emr.EmrInfoBean

/** The medical record (EMR): its template and a patient's past records. */
class EmrViewModel : BaseViewModel() {

    /** The organisation's record template: which items the record has and which are required. */
    fun loadTemplate(emrInfo: EmrInfoBean?) = requestLiveData { ApiClient.doctorApi().getEmrTemplate().data?.template }

    /** A page of the patient's past records. */
    fun getEmrList(page: Int, patientId: String?): LiveData<Any?> = requestLiveData {
        ApiClient.doctorApi().listEmrs(hashMapOf("pageNo" to page, "pageSize" to 10, "patientId" to patientId))
    }
}
