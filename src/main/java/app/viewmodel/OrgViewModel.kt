package app.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.doctor.core.account.AccessToken

/** The doctor's organisation. */
class OrgViewModel : BaseViewModel() {

    /** What the organisation offers: first/return visits, chronic-disease records, insurance, fee types. */
    fun getOrgUseStatus(): LiveData<Any?> = requestLiveData { ApiClient.doctorApi().getOrgUseDetail(AccessToken.orgCode()) }
}
