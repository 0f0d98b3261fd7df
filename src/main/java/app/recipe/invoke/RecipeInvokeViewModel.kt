/*
 * Fills the shared RecipeSession prescription draft from programmes and history orders fetched
 * from the doctor API, and handles the collect, set-top and add-common actions for platform
 * prescriptions. Each invoke method builds a request body from the cited fee type, the session's
 * pharmacy and an id or order number, then awaits a single request on the IO dispatcher. A
 * response without data emits null. Otherwise fillRecipe writes the payload into the session
 * before it is emitted, except when the classical call returns a reason. Set-top and add-common
 * results go to lazily created LiveData, which the screen reads through the matching accessor
 * methods.
 */
package app.recipe.invoke

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import app.base.intercept.ResponseIntercept
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import app.base.ui.doctorApi
import app.base.ui.request
import app.recipe.CiteBeanStore
import app.recipe.session.RecipeSession

import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.recipe.ProgrammeInvokerInfo
import com.bridavo.doctor.bean.recipe.RecipeSetTopBean
import com.bridavo.doctor.bean.recipe.invoke.InvokerProgrammeResp
import com.bridavo.doctor.http.ApiException
import lib.doctor.core.result.CommonSetResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Open, so that screens can share one subclass that carries these recipe-invoking calls.
 */
open class RecipeInvokeViewModel : BaseViewModel() {

    /** A page of my prescriptions (one patient's when patientId is given), by search text and dosage form. */
    fun queryHistoryRecipes(pageNo: Int, search: String, dosageForm: String?, patientId: String? = null) = requestLiveData {
        // Page size is fixed at 10. The search text, dosage form and optional patient go to params
        // exactly as they are given.
        doctorApi().listPasOrderHistory(
            params("pageNo" to pageNo, "pageSize" to 10, "search" to search, "dosageForm" to dosageForm, "patientId" to patientId)
        )
    }

    fun invokeProgrammeCommon(
        id: Any,
    ) = liveData(Dispatchers.IO) {
        // The whole body runs inside runBlocking on an IO thread, so the liveData block ends only
        // after the request has returned and a value has been emitted.
        runBlocking {
            val bodyMap = HashMap<String, Any?>()
            // A missing cited fee type or session pharmacy does not stop the request. Its key is
            // simply sent with a null value.
            val citeFeeTypeBean = CiteBeanStore.feeType()
            bodyMap["feeTypeCode"] = citeFeeTypeBean?.feeTypeCode
            val pharmacyBean = RecipeSession.getPharmacy()
            bodyMap["pharmacyId"] = pharmacyBean?.pharmacyId
            bodyMap["id"] = id

            val deferred = async {
                request {
                    doctorApi().invokeCommonProgramme(bodyMap)
                }
            }
            val response = deferred.await()
            // A null response and a response with null data both emit null, so observers should
            // treat null as failure.
            if (response?.data != null) {
                // A non-blank reason only shows a toast here. The programme is still filled into
                // the session and emitted.
                if (!response.data?.reason.isNullOrBlank()) {
                    ToastUtils.showShort(response.data?.reason)
                }
                // The session is filled before the emit, so an observer that reacts to the data
                // already sees the updated draft.
                fillRecipe(response.data!!)
                emit(response.data)
            } else {
                emit(null)
            }
        }
    }

    fun invokeProgrammeClassical(
        id: Any, isSecrecy: Boolean
    ) = liveData(Dispatchers.IO) {
        runBlocking {
            val bodyMap = HashMap<String, Any?>()
            val citeFeeTypeBean = CiteBeanStore.feeType()
            bodyMap["feeTypeCode"] = citeFeeTypeBean?.feeTypeCode
            val pharmacyBean = RecipeSession.getPharmacy()
            bodyMap["pharmacyId"] = pharmacyBean?.pharmacyId
            bodyMap["id"] = id
            val deferred = async {
                request {
                    // Both endpoints receive the same body. Only the URL depends on isSecrecy.
                    if (isSecrecy) {
                        doctorApi().invokeSecrecyClassicalProgramme(bodyMap)
                    } else {
                        doctorApi().invokeClassicalProgramme(bodyMap)
                    }
                }
            }
            val response = deferred.await()
            if (response?.data != null) {
                if (!response.data?.reason.isNullOrBlank()) {
                    // Unlike the other invoke paths, a non-blank reason halts the classical flow.
                    // The session is left unchanged, and observers receive a ResponseIntercept
                    // tagged "RespResultIntercept" that carries the reason.
                    emit(ResponseIntercept("RespResultIntercept", response.data?.reason))
                } else {
                    fillRecipe(response.data!!)
                    //记录调用的信息
                    val programmeInvokerInfo = ProgrammeInvokerInfo()
                    programmeInvokerInfo.programmeId = response.data?.id
                    programmeInvokerInfo.programmeName = response.data?.programName
                    programmeInvokerInfo.programmeType =
                        if (isSecrecy) "secrecyClassical" else "classical"
                    programmeInvokerInfo.processId = response.data?.processId
                    RecipeSession.setProgrammeInvoker(programmeInvokerInfo)

                    emit(response.data)
                }
            } else {
                emit(null)
            }
        }
    }

    /**
     * Copies an invoked programme into RecipeSession. The default usage is overridden only by
     * fields the payload actually carries.
     */
    fun fillRecipe(data: InvokerProgrammeResp) {
        //处方规范
        RecipeSession.setNumber(data.number)

        //用法用量
        val usageInfo = RecipeSession.defaultUsage()
        // Null fields keep their defaults. For example, a payload with a dosage but no
        // medicationTime changes only the dosage.
        data.dosage?.let { usageInfo.dosage = it }
        data.medicineUsage?.let { usageInfo.medicineUsage = it }
        data.medicineFreq?.let { usageInfo.medicineFreq = it }
        data.contraindications?.let { usageInfo.contraindications = it }
        data.medicationTime?.let { usageInfo.medicationTime = it }
        RecipeSession.setUsage(usageInfo)
        //处方的外在信息设置，比如制法，调用方法，处方药品
        RecipeSession.setProgrammeInvoker(null)
        RecipeSession.setInvokeRecipe(true)
        //药品列表
        data.drugs?.let {
            // When drugs is null, the session's existing drug list is kept rather than emptied.
            RecipeSession.setDrugList(it)
        }
        //制法
        val processMethod = data.processList?.find { it.processId == data.processId }
        RecipeSession.setProcessMethod(processMethod)
    }

    fun invokeHistoryOrder(
        type: String, no: String
    ) = liveData(Dispatchers.IO) {
        runBlocking {
            val bodyMap = HashMap<String, Any?>()
            val citeFeeTypeBean = CiteBeanStore.feeType()
            bodyMap["feeTypeCode"] = citeFeeTypeBean?.feeTypeCode
            val pharmacyBean = RecipeSession.getPharmacy()
            bodyMap["pharmacyId"] = pharmacyBean?.pharmacyId
            // History orders are looked up by order number under the key "no" instead of "id".
            bodyMap["no"] = no
            val deferred = async {
                request {
                    // Any type other than "herbal" is sent to the grain endpoint.
                    if (type == "herbal") {
                        doctorApi().invokeHerbalHistoryOrder(bodyMap)
                    } else {
                        doctorApi().invokeGrainHistoryOrder(bodyMap)
                    }
                }
            }
            val response = deferred.await()
            if (response?.data != null) {
                if (!response.data?.reason.isNullOrBlank()) {
                    ToastUtils.showShort(response.data?.reason)
                }
                fillRecipe(response.data!!)
                emit(response.data)
            } else {
                emit(null)
            }
        }
    }

    /** Invokes the herbal programme of a cited AI inquiry sheet. */
    fun invokeBySheetId(sheetId: String) = aiHerbal(sheetId)

    /**
     * Uses the same flow as invokeProgrammeCommon, but against the AI herbal endpoint. A reason
     * appears as a toast and does not block the fill.
     */
    fun aiHerbal(
        id: String
    ) = liveData(Dispatchers.IO) {
        runBlocking {
            val bodyMap = HashMap<String, Any?>()
            val citeFeeTypeBean = CiteBeanStore.feeType()
            bodyMap["feeTypeCode"] = citeFeeTypeBean?.feeTypeCode
            val pharmacyBean = RecipeSession.getPharmacy()
            bodyMap["pharmacyId"] = pharmacyBean?.pharmacyId
            bodyMap["id"] = id
            val deferred = async {
                request {
                    doctorApi().invokeAiHerbalProgramme(bodyMap)
                }
            }
            val response = deferred.await()
            if (response?.data != null) {
                if (!response.data?.reason.isNullOrBlank()) {
                    ToastUtils.showShort(response.data?.reason)
                }
                fillRecipe(response.data!!)
                emit(response.data)
            } else {
                emit(null)
            }
        }
    }

    /**
     * Created on first use, whether that comes from the accessor or from the setTop callback.
     */
    private val setTopResult by lazy { ResultLiveData<RecipeSetTopBean>() }
    private val addCommonResult by lazy { ResultLiveData<CommonSetResult>() }

    /** 平台方案（经方 / 协定方）详情：PlatformDetailBean，失败为 null */
    fun getPlatformDetail(id: String?): LiveData<Any?> = request({ doctorApi().getClassicalDetail(params("id" to id)) })

    /** 调用平台方案，保密方走保密经方接口 */
    fun invokeRecipe(id: String, isSecrecy: Boolean) = invokeProgrammeClassical(id, isSecrecy)

    /** 收藏或取消收藏：成功时为整个响应，失败为 null */
    fun collect(id: String?, collect: Boolean): LiveData<Any?> =
        request({ doctorApi().collectClassicalPrescription(params("id" to id, "isCollect" to if (collect) 1 else 0)) }, showLoading = true)

    /**
     * Exposes the result as read-only LiveData. It holds the post-toggle state, or null on
     * failure.
     */
    fun setTopResult(): LiveData<RecipeSetTopBean?> = setTopResult

    /** 置顶或取消置顶；结果（置顶后的状态）交给 setTopResult，失败为 null */
    fun setTop(id: String?, top: Boolean) = ApiClient.launch(this,
        { doctorApi().setTopClassicalPrescription(params("id" to id, "isTop" to if (top) 1 else 0)) }) { setTopResult.postResult(it?.data) }

    /**
     * Exposes the outcome of addCommon as read-only LiveData.
     */
    fun addCommonResult(): LiveData<CommonSetResult?> = addCommonResult

    /** 设为常用方（name 为空时用方案原名）；服务端拒绝（常用方已有此名称）时为 NAME_EXISTS */
    fun addCommon(id: String?, name: String? = null) = ApiClient.launchWithError(this,
        { doctorApi().setUpCommonPrescription(id, name) }, { addCommonResult.postResult(CommonSetResult.SET_SUCCESS) }) {
        // Any other error posts null, which lets the screen tell a name conflict apart from a
        // general failure.
        addCommonResult.postResult(if (it is ApiException) CommonSetResult.NAME_EXISTS else null)
        // This value is true only for ApiException and is handed back to launchWithError.
        it is ApiException
    }
}
