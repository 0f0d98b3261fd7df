/*
 * Exposes suggested-prescription operations to the UI as LiveData: fetching a suggestion's detail
 * or an order's list, submitting one, copying one into a citable bean, and keyword product
 * searches for four categories. Every method except copySuggest passes a single API call with a
 * one-key or caller-built parameter map to BaseViewModel's requestLiveData. copySuggest runs its
 * own chain of requests one after another: a dosage-form permission check, then a drug lookup
 * chosen by the suggestion's type, then storing the assembled bean before emitting it.
 */
package app.consult.suggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.recipe.CiteBeanStore
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.bean.recipe.SuggestCiteBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class SuggestionViewModel : BaseViewModel() {

    /**
     * The id goes in unchanged under the key suggestPrescriptionId, even when it is null.
     */
    fun suggestDetail(id: String?) = requestLiveData<Any?> {
        ApiClient.doctorApi().getSuggestPrescriptionDetail(
            toMapParams("suggestPrescriptionId" to id)
        )
    }

    fun suggestList(orderNo: String?) = requestLiveData<Any?> {
        ApiClient.doctorApi().listSuggestPrescriptions(
            toMapParams("askOrderNo" to orderNo)
        )
    }

    /**
     * Emits exactly one value: null when permission is denied or no drugs come back, otherwise the
     * stored SuggestCiteBean.
     */
    fun copySuggest(bean: SuggestListBean): LiveData<SuggestCiteBean?> = liveData<SuggestCiteBean?>(Dispatchers.Default) {
        runBlocking {
            // 校验剂型权限
            val typeResp = async {
                // Each async is awaited at once, so the requests run in sequence, not in parallel.
                ApiClient.request(this@SuggestionViewModel) { ApiClient.doctorApi().listRecipeAddTypes() }
            }.await()
            val typeBean = typeResp?.data?.firstOrNull { it.type == bean.type }
            // Blocks only when a matching type entry exists and its permission is not 1; a missing
            // entry or a null response lets the copy go ahead.
            if (typeBean != null && typeBean.permission != 1) {
                ToastUtils.showShort("暂无权限")
                emit(null)
                return@runBlocking
            }

            val result = SuggestCiteBean().apply { dosageForm = bean.type }
            val params = hashMapOf(
                "id" to bean.id,
                "feeTypeCode" to "ziFee"  // 自费
            )

            // Herbal and grain drugs fill zyDrugList, while patent and material drugs fill
            // xyDrugList; any other type makes no drug request.
            when (bean.type) {
                "herbal", "grain" -> {
                    // 中药
                    val resp = async {
                        ApiClient.request(this@SuggestionViewModel) { ApiClient.ysbApi().suggestHerbalOrGrain(params) }
                    }.await()
                    resp?.data?.drugs?.let { result.zyDrugList = it }
                }
                "patent", "material" -> {
                    // 中成药/材料
                    val resp = async {
                        ApiClient.request(this@SuggestionViewModel) { ApiClient.ysbApi().suggestPatentOrMaterial(params) }
                    }.await()
                    resp?.data?.drugs?.let { result.xyDrugList = it }
                }
            }

            // A null response, or one without drugs, leaves both lists empty, so observers receive
            // null.
            if (result.zyDrugList.isNullOrEmpty() && result.xyDrugList.isNullOrEmpty()) {
                emit(null)
                return@runBlocking
            }

            // Saved before the emit, so CiteBeanStore already holds the bean when observers
            // receive it.
            CiteBeanStore.save(result)
            emit(result)
        }
    }

    /**
     * Among these calls, only this one passes showLoading = true.
     */
    fun suggestSubmit(params: HashMap<String, Any?>) = requestLiveData(showLoading = true) {
        ApiClient.doctorApi().submitSuggestPrescription(params)
    }

    /**
     * This and the next three searches differ only in the endpoint called; each sends the keyword,
     * even if it is null.
     */
    fun searchPatent(keyword: String?): LiveData<Any?> = requestLiveData {
        ApiClient.doctorApi().searchYsbPatentProducts(
            hashMapOf<String, Any?>("keyword" to keyword)
        )
    }

    fun searchHerbal(keyword: String?): LiveData<Any?> = requestLiveData {
        ApiClient.doctorApi().searchYsbHerbalProducts(
            hashMapOf<String, Any?>("keyword" to keyword)
        )
    }

    fun searchGrain(keyword: String?): LiveData<Any?> = requestLiveData {
        ApiClient.doctorApi().searchYsbGrainProducts(
            hashMapOf<String, Any?>("keyword" to keyword)
        )
    }

    fun searchMaterial(keyword: String?): LiveData<Any?> = requestLiveData {
        ApiClient.doctorApi().searchYsbMaterialProducts(
            hashMapOf<String, Any?>("keyword" to keyword)
        )
    }
}
