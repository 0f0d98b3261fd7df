/*
 * Builds parameters for searching treatment services, listing and fetching treatment orders,
 * fetching write-off details, and verifying or rolling back orders. Each method passes its remote
 * call to the inherited request helper and returns the resulting LiveData, and the methods keep no
 * state between calls. Only the verify and rollback calls pass isProgress = true.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.doctor.core.account.AccessToken
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean

class TreatmentServiceViewModel: BaseViewModel() {

    /**
     * Unlike serviceSearch, the caller supplies orgCode and the query goes to the referral API.
     * Null arguments are still put into the map as null values, and pageSize is fixed at 10.
     */
    fun serviceSDFSearch(keyWorld: String?, feeTypeCode: String?, page: Int?, orgCode: String?): LiveData<Any> {
        val hashMap = HashMap<String, Any?>()
        hashMap["keyWorld"] = keyWorld
        hashMap["feeTypeCode"] = feeTypeCode
        hashMap["orgCode"] = orgCode
        hashMap["page"] = page
        hashMap["pageSize"] = 10
        return request {
            ApiClient.referralApi().searchProducts(hashMap)
        }
    }

    fun serviceSearch(keyWorld: String?, feeTypeCode: String?, page: Int?): LiveData<Any> {
        val hashMap = HashMap<String, Any?>()
        hashMap["keyWorld"] = keyWorld
        hashMap["feeTypeCode"] = feeTypeCode
        // The organisation code comes from AccessToken rather than from the caller.
        hashMap["orgCode"] = AccessToken.orgCode()
        hashMap["page"] = page
        hashMap["pageSize"] = 10
        return request {
            ApiClient.doctorApi().searchYsbServiceProducts(hashMap)
        }
    }

    /**
     * The caller's map is forwarded unchanged, so it must carry all filters and paging itself.
     */
    fun treatmentOrderList(map: HashMap<String, Any?>): LiveData<Any> {
        return request {
            ApiClient.doctorApi().listTreatmentOrders(map)
        }
    }

    fun treatmentOrderDetail(id: Int?): LiveData<Any> {
        val map = paramsOf("id" to id)
        return request {
            ApiClient.doctorApi().getTreatmentOrderDetail(map)
        }
    }


    fun getWriteOffDetail(id: Int?): LiveData<Any> {
        val map = paramsOf("id" to id)
        return request {
            ApiClient.doctorApi().getWriteOffDetail(map)
        }
    }

    /**
     * Takes the id as a String, unlike the Int ids of the two detail calls above.
     */
    fun getWriteOffRollbackDetail(id: String?): LiveData<Any> {
        val map = paramsOf("id" to id)
        return request {
            ApiClient.doctorApi().getWriteOffRollbackDetail(map)
        }
    }
    fun verifyOrderProgress(bean: TreatmentOrderVerityParameterBean?): LiveData<Any> {
        return request({
            ApiClient.doctorApi().verifyOrderProgress(bean)
        }, isProgress = true)
    }

    /**
     * The parameter key is writeOffId, not id.
     */
    fun rollbackOrderProgress(writeOffId: String?): LiveData<Any> {
        val map = paramsOf("writeOffId" to writeOffId)
        return request({
            ApiClient.doctorApi().rollbackOrderProgress(map)
        }, isProgress = true)
    }
}
