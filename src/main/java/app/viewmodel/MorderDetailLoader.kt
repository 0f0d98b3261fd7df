/*
 * Loads a medical-order detail from the doctor API, attaches a breakdown of its settlement
 * amounts, and emits the result to a LiveData scope. The top-level request function runs the API
 * call inside ApiClient.request, passing the view model. MorderDetailLoader.load builds the query
 * map from its optional ids, awaits that request, and then emits either null or the enriched bean.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.base.ui.ApiClient
import app.util.NumberUtils2
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import com.bridavo.doctor.bean.recipe.pay.SettlementAmountDetailBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun morderDetailRequest(viewModel: RecipeViewModel, map: HashMap<String, Any>): BaseResponse<MorderDetailBean>? {
    return ApiClient.request(viewModel) {
        ApiClient.getDoctorApi().getMedicalOrderDetail(map)
    }
}

class MorderDetailLoader(
    private val moid: String?,
    private val parentNo: String?,
    private val liveData: LiveDataScope<MorderDetailBean?>,
    private val viewModel: RecipeViewModel
) {
    suspend fun load(scope: CoroutineScope) {
        val map = HashMap<String, Any>()
        // Each id is put in the map only when it is non-null, so a missing id is left out of the
        // query rather than sent as a value.
        moid?.let { map["moid"] = it }
        parentNo?.let { map["parentNo"] = it }
        // The async call is awaited at once, so load suspends until the request finishes.
        val resp = scope.async { morderDetailRequest(viewModel, map) }.await()
        val bean = resp?.data
        // A null response and a response without data both end here with a single null emission.
        if (bean == null) {
            liveData.emit(null)
            return
        }
        val list = ArrayList<SettlementAmountDetailBean>()
        fun addIfNonZero(name: String, raw: String?) {
            // An amount is skipped only when its parsed value is exactly 0.0; the raw string, not
            // the parsed number, is stored in the entry.
            if (NumberUtils2.parseDoubleSafe(raw) != 0.0) {
                list.add(SettlementAmountDetailBean(name, raw))
            }
        }
        // Entries are added in this fixed order, so the list order follows these calls.
        addIfNonZero("\u4e2d\u836f\u9897\u7c92\u7ed3\u7b97\u91d1\u989d", bean.detailsSettlementPriceForGrain)
        addIfNonZero("\u4e2d\u836f\u996e\u7247\u7ed3\u7b97\u91d1\u989d", bean.detailsSettlementPriceForHerbal)
        addIfNonZero("\u4e2d\u897f\u6210\u836f\u7ed3\u7b97\u91d1\u989d", bean.detailsSettlementPriceForPatent)
        addIfNonZero("\u533b\u7528\u6750\u6599\u7ed3\u7b97\u91d1\u989d", bean.detailsSettlementPriceForMaterial)
        addIfNonZero("\u670d\u52a1\u9879\u76ee\u7ed3\u7b97\u91d1\u989d", bean.detailsSettlementPriceForTreatment)
        addIfNonZero("\u52a0\u5de5\u8d39\u7ed3\u7b97\u91d1\u989d", bean.detailsSettlementPriceForProcess)
        addIfNonZero("\u5ba1\u6838\u670d\u52a1\u8d39", bean.detailsSettlementPriceForAudit)
        addIfNonZero("\u7ecf\u65b9\u8c03\u7528\u8d39", bean.detailsSettlementPriceForProgramme)
        addIfNonZero("\u7269\u6d41\u8d39", bean.detailsSettlementPriceForLogistics)
        // The new list replaces whatever settlementPriceList the bean already held.
        bean.settlementPriceList = list
        liveData.emit(bean)
    }
}
