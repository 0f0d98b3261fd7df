package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.intercept.ResponseIntercept
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.recipe.CiteBeanStore
import app.recipe.session.RecipeSession
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.PresTypeListBean
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp
import com.bridavo.doctor.bean.recipe.base.StockValidResp
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModel : BaseViewModel() {

    /** A request of the prescription's helper classes: the response, or null when it failed (its message was shown). */
    suspend fun <T> request(block: suspend () -> BaseResponse<T>): BaseResponse<T>? = ApiClient.request(this, block)

    /** The clinical diagnoses whose name or code holds the keyword. */
    fun searchDiagnosis(keyword: String?, feeTypeCode: String?): LiveData<Any?> = requestLiveData {
        request { SearchClinicalDiagnosisCoroutine(hashMapOf("keyword" to (keyword ?: ""), "feeTypeCode" to (feeTypeCode ?: "")))() }
    }

    /** The prescription types (普通, 慢病 ...). */
    fun getPresTypes(): LiveData<Any?> = requestLiveData { PresTypeListFetcher()() }

    /** The dosage forms the doctor may add (herbal, grain, patent, material, treatment). */
    fun getRecipeTypes(): LiveData<Any?> = requestLiveData { RecipeTypeFetcher()() }

    /** The insurance departments of the doctor's organisation for a fee type, with the default one. */
    fun getMedicalDepts(feeTypeCode: String?): LiveData<Any?> = requestLiveData {
        ApiClient.doctorApi().getMedicalDeptByWork(hashMapOf("feeTypeCode" to feeTypeCode))
    }

    /** Estimates each project that has no estimate yet: emits each estimated project, then "RespResultFinish". */
    fun estimateProjects(projects: List<RecipeProjectBean>?): LiveData<Any> = liveData(Dispatchers.IO) {
        CostEstimateLauncher(projects?.toList(), this@RecipeViewModel)(this)
    }

    /** Gives every project a prescription type (the first one; all of them again when [force]), then emits "RespResultFinish". */
    fun refreshProjects(projects: List<RecipeProjectBean>, force: Boolean): LiveData<ResponseIntercept> = liveData {
        SetPresTypeCoroutine(this@RecipeViewModel, projects, force, this).invoke(viewModelScope)
    }

    fun updateProjects(projects: List<RecipeProjectBean>, force: Boolean) {
        val first = CiteBeanStore.presTypeList()?.presTypeList?.firstOrNull() ?: return
        projects.forEach { if (force || it.presTypeBean == null) it.presTypeBean = first.copy() }
    }

    /** The stock check of all projects at once; the projects take the result of their own check. */
    fun validateStock(): LiveData<CollectStockValidResp?> = liveData {
        val target = this
        collectValidCollector(viewModelScope, FlowCollector { target.emit(it) }, this@RecipeViewModel)
    }

    /** The price of one herbal or granule recipe, for its number of doses. */
    fun costEstimate(bean: RecipeProjectBean): LiveData<Any?> = requestLiveData {
        @Suppress("UNCHECKED_CAST")
        val params = RecipeSession.toRequestMap(bean) as HashMap<String, Any>
        if (bean.recipeType?.type == "grain") costEstimateGrainLauncher(this, params) else costEstimateHerbalLauncher(this, params)
    }

    /** The stock check of one herbal or granule recipe. */
    fun stockCheck(bean: RecipeProjectBean): LiveData<Any?> = requestLiveData {
        val params = RecipeSession.toRequestMap(bean)
        if (bean.recipeType?.type == "grain") request { ApiClient.doctorApi().validateGrainStock(params) }
        else request { ApiClient.doctorApi().validateHerbalStock(params) }
    }

    /** The usage choices (usage, frequency, dose, time, contraindications) of the recipe being edited. */
    fun usageDict(): LiveData<Any?> = requestLiveData {
        if (RecipeSession.getRecipeType()?.type == "grain") request { ApiClient.doctorApi().getGrainUsageDict() }
        else request { ApiClient.doctorApi().getHerbalUsageDict() }
    }

    /** The processing methods the recipe being edited can take. */
    fun searchProcesses(): LiveData<Any?> = requestLiveData {
        request {
            ApiClient.doctorApi().searchProcesses(
                hashMapOf("dosageForm" to RecipeSession.getRecipeType()?.type, "pharmacyId" to RecipeSession.getPharmacy()?.pharmacyId)
            )
        }
    }

    /** The usage choices of a patent drug or a material. */
    fun xiUsageDict(dosageForm: String?): LiveData<Any?> = requestLiveData {
        if (dosageForm == "material") request { ApiClient.doctorApi().getMaterialUsageDict() }
        else request { ApiClient.doctorApi().getPatentUsageDict() }
    }

    /** The stock check of a patent / western medicine project. */
    fun patentStockCheck(bean: RecipeProjectBean): LiveData<Any?> = requestLiveData {
        request { ApiClient.doctorApi().validatePatentStock(app.recipe.RecipeProjectParams.buildParams(bean)) }
    }

    /** The organisation's default processing method for the recipe being edited. */
    fun processMethodData(): LiveData<Any?> = requestLiveData {
        request {
            ApiClient.doctorApi().getOrgDefaultProcess(
                hashMapOf("dosageForm" to RecipeSession.getRecipeType()?.type, "pharmacyId" to RecipeSession.getPharmacy()?.pharmacyId)
            )
        }
    }

    /** The insurance pre-audit: the analysis when it found something to show, else the submitted prescription. */
    fun preAnalysis(bean: PreAnalysisRequestBean): LiveData<Any?> = liveData {
        ChsPreAnalysisBlock(this, this@RecipeViewModel, bean).run()
    }

    /** Submits the prescription after the insurance pre-audit. */
    suspend fun requestPreAnalysis(bean: PreAnalysisRequestBean): PrescriptionSubmitResp? =
        request { ApiClient.doctorApi().submitPrescription(CiteBeanStore.toRequestMap(bean)) }?.data

    /** Saves the record, then submits the prescription with it. */
    fun submitPrescription(): LiveData<PrescriptionSubmitResp?> = liveData {
        PrescriptionSubmitEmitter(this, this@RecipeViewModel, null)()
    }

    suspend fun sendPrescription(requestNo: String?): PrescriptionSubmitResp? {
        val emr = PresSubmitLauncher(this)() ?: return null
        @Suppress("UNCHECKED_CAST")
        val params = CiteBeanStore.buildSubmitParams(emr.data, requestNo) as HashMap<String, Any>
        return PrescriptionSubmitLauncher(this, params)()?.data
    }

    companion object {
        /** Each project takes its own stock check: whether it can be split, and the stock and price of its drugs. */
        fun applyValidSubitems(vm: RecipeViewModel, subitems: List<StockValidResp>) {
            CiteBeanStore.getRecipeProjects().forEach { project ->
                val sub = subitems.firstOrNull { it.itemId == project.itemId } ?: return@forEach
                project.canSplit = sub.canSplit
                sub.drugList?.forEach { drug ->
                    project.productDrugList?.firstOrNull { it.pharmacopoeiaId == drug.pharmacopoeiaId }?.let {
                        it.reason = drug.reason
                        it.availableNum = drug.availableNum
                        it.salesPrice = drug.salesPrice
                    }
                }
            }
        }
    }


    private class SearchClinicalDiagnosisCoroutine(private val data: HashMap<String, Any>) {

        suspend operator fun invoke(): BaseResponse<List<ClinicalDiagnosisBean>?> = ApiClient.doctorApi()
            .searchClinicalDiagnoses(data)
    }

    private class FetchPresTypesCoroutine() {
        suspend operator fun invoke(): BaseResponse<List<PresTypeBean>?> = ApiClient.doctorApi()
            .listPrescriptionTypes()
    }

    private class SetPresTypeInnerCoroutine(private val viewModel: RecipeViewModel) {
        suspend operator fun invoke(): BaseResponse<List<PresTypeBean>?>? = ApiClient.request(
            vm = viewModel,
            block = { FetchPresTypesCoroutine().invoke() }
        )
    }

    private class SetPresTypeCoroutine(
        private val viewModel: RecipeViewModel,
        private val data: List<RecipeProjectBean>,
        private val force: Boolean,
        private val flow: LiveDataScope<ResponseIntercept>
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // Use the cached prescription types when present; otherwise fetch and cache them first.
            CiteBeanStore.presTypeList()?.presTypeList?.let {
                // An empty cached list counts as missing and falls through to a fresh fetch.
                if (it.isNotEmpty()) {
                    viewModel.updateProjects(data, force)
                    flow.emit(ResponseIntercept("RespResultFinish"))
                    return
                }
            }
            // This is awaited at once, so the fetch finishes before the types are cached and the
            // projects updated.
            scope.async {
                SetPresTypeInnerCoroutine(viewModel).invoke()
            }.await()?.let {
                // A null data field ends the call here, so nothing is cached, the projects are not
                // updated and no "RespResultFinish" is emitted.
                val presTypes = it.data ?: return
                CiteBeanStore.savePresTypeList(PresTypeListBean(presTypes.filterNotNull().toMutableList()))
                viewModel.updateProjects(data, force)
                flow.emit(ResponseIntercept("RespResultFinish"))
            }
        }
    }
}
