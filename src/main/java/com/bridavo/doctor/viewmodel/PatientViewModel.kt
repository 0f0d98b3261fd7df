package com.bridavo.doctor.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import app.doctor.core.model.PageData
import com.bridavo.doctor.bean.patient.AddPatientBean
import com.bridavo.doctor.bean.patient.PatientInfoBean

/**
 * 我的患者：列表（分页、搜索）、详情、添加/完善，以及机构是否要求填写地址
 */
class PatientViewModel : BaseViewModel() {

    /** One page of the doctor's patients for the latest requestPatientList; null when the request failed. */
    val patientListLiveData = ResultLiveData<PageData<PatientInfoBean>>()
    private var patientListSeq = 0

    private val savePatientResult = ResultLiveData<AddPatientBean>()

    /** params: pageNo, pageSize, kw (name or phone) */
    fun requestPatientList(params: Map<String, Any?>) {
        val seq = ++patientListSeq
        ApiClient.launch(this, { ApiClient.doctorApi().listPatients(params) }) {
            if (seq == patientListSeq) patientListLiveData.postResult(it?.data)
        }
    }

    /** The patient's PatientInfo, or null when the request failed. */
    fun getPatientInfo(patientId: String?): LiveData<Any?> =
        request<Any?>({ ApiClient.doctorApi().getPatientDetail(patientId) })

    /** The organization's OrgIsAddressBean, or null when the request failed. */
    fun getOrgIsAddress(): LiveData<Any?> = request<Any?>({ ApiClient.doctorApi().getOrgIsAddress() })

    /** Adds a patient, or completes the one named by params["patientId"]; the answer goes to getSavePatientResult. */
    fun savePatient(params: Map<String, Any?>) {
        ApiClient.launch(this, { ApiClient.doctorApi().addPatient(params) }) {
            savePatientResult.postResult(it?.data)
        }
    }

    fun getSavePatientResult(): LiveData<AddPatientBean?> = savePatientResult
}
