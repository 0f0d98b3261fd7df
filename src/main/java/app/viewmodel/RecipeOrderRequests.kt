package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.base.ui.ApiClient
import app.recipe.CiteBeanStore
import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp
import kotlinx.coroutines.Dispatchers

/*
 * The order requests of RecipeViewModel that the order screens call: an order's detail, cancelling
 * or closing it, the order list, one prescription and its medical record.
 */

/** The order with its settlement rows; null when the request failed. */
fun RecipeViewModel.getMorderDetail(moid: String?, parentNo: String? = null): LiveData<MorderDetailBean?> =
    liveData(Dispatchers.IO) { MorderDetailLauncher(moid, parentNo, this, this@getMorderDetail)() }

fun RecipeViewModel.queryMorderDetail(moid: String?): LiveData<MorderDetailBean?> = getMorderDetail(moid)

fun RecipeViewModel.loadDetail(moid: String?): LiveData<MorderDetailBean?> = getMorderDetail(moid)

/** An unpaid order is cancelled, a paid one closed; the response, or null when refused. */
fun RecipeViewModel.cancelMorder(moid: String?, waitPay: Boolean): LiveData<Any?> =
    liveData(Dispatchers.IO) { CancelPresCollectorBlock(moid.orEmpty(), !waitPay, this@cancelMorder).collect(this) }

fun RecipeViewModel.cancelRecipe(moid: String?, waitPay: Boolean): LiveData<Any?> = cancelMorder(moid, waitPay)

/** A page of my orders; null filters are left out. */
fun RecipeViewModel.getMorderList(map: HashMap<String, Any?>): LiveData<Any?> {
    val params = HashMap<String, Any>()
    map.forEach { (key, value) -> if (value != null) params[key] = value }
    return requestLiveData { MorderListFetcher(params)() }
}

/** One prescription (a sub-order of an order) with its products. */
fun RecipeViewModel.getPrescriptionDetail(id: String?): LiveData<Any?> =
    requestLiveData { ApiClient.api.getYsbPrescription(buildParams("id" to id)) }

/** The medical record of an order (moid) or, without one, of an inquiry (orderNo as its source). */
fun RecipeViewModel.getEmrDetail(moid: String?, orderNo: String?): LiveData<Any?> = requestLiveData {
    if (!moid.isNullOrBlank()) ApiClient.api.getEmr(buildParams("moid" to moid))
    else ApiClient.api.getEmrBySourceNo(buildParams("sourceNo" to orderNo))
}

/**
 * Sends the doctor's answer to the pre-audit warnings, then runs the pre-audit again; delivers what
 * that submission returns.
 */
fun RecipeViewModel.chsFeedback(bean: PreAnalysisRequestBean, map: HashMap<String, Any>): LiveData<PrescriptionSubmitResp?> =
    liveData { ChsFeedbackBlock(this, this@chsFeedback, bean, map).run() }

/** Submits the prescription as an instalment collection (分期代收) with the doctor's down payment. */
fun RecipeViewModel.submitInstallmentPayment(firstPayment: String): LiveData<PrescriptionSubmitResp?> = liveData {
    val emr = PresSubmitLauncher(this@submitInstallmentPayment)()
    @Suppress("UNCHECKED_CAST")
    val params = CiteBeanStore.buildSubmitParams(emr?.data ?: return@liveData emit(null), null)
        .apply { put("firstPayment", firstPayment) } as HashMap<String, Any>
    emit(PrescriptionSubmitLauncher(this@submitInstallmentPayment, params)()?.data)
}

/** Saves the medical record of an online inquiry (its order number as the source). */
fun RecipeViewModel.saveEmrForAsk(orderNo: String?, emr: EmrInfoBean): LiveData<Any?> =
    requestLiveData { ApiClient.api.saveEmrForAsk(buildParams("sourceNo" to orderNo, "emr" to emr)) }
