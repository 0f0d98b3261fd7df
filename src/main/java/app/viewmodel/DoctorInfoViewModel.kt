/*
 * Wraps doctor profile, office-configuration and customer-service API calls in the inherited
 * request helper, each returning its own LiveData; the class keeps no fields.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import com.bridavo.doctor.consts.ConfigByType
import com.bridavo.doctor.bean.mine.DoctorOfficeCfgBean

class DoctorInfoViewModel : BaseViewModel() {

    /**
     * Sends the enum constant's declared name as the type parameter.
     */
    fun getConfigByType(type: ConfigByType): LiveData<Any?> = request(
        { ApiClient.api.getConfigByType(paramsOf("type" to type.name)) }
    )

    fun getDoctorInfo(): LiveData<Any?> = request(
        { ApiClient.api.getUserDetail() }
    )

    /**
     * JvmName avoids a JVM clash with getDoctorInfo(); each read starts a new request.
     */
    @get:JvmName("doctorInfoData")
    val doctorInfo get() = getDoctorInfo()

    fun getDoctorConfigInfo() = request(
        { ApiClient.api.getOfficeConfigList() }
    )

    fun updateUserInfo(map: HashMap<String, Any>) = request(
        { ApiClient.api.updateBase(map) }
    )

    fun updateDoctorConfigInfo(bean: DoctorOfficeCfgBean?) = request(
        { ApiClient.api.updateOfficeConfig(bean) }, requestFlag = true
    )

    fun getCustomerServiceUrl(): LiveData<Any?> = request(
        { ApiClient.api.getCustomerServiceUrl() }
    )
}
