/*
 * Exposes the doctor's consultation-order API calls to screens through LiveData. List and
 * short-detail lookups push their results into two lazily created ResultLiveData fields via
 * launchRequest. The other calls return a new LiveData for each call, built either by request or
 * by a liveData builder. receiveAsk and getPerHisInfo block a background dispatcher thread with
 * runBlocking, awaiting each ApiClient.execute call before emitting.
 */
package com.bridavo.doctor.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.doctor.core.account.AccessToken
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import app.base.ui.launchRequest
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.ask.IccPerHisInfoResp
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class DiagnosisViewModel : BaseViewModel(){

    /**
     * 问诊列表
     */
    val askOrderListLive: ResultLiveData<BaseResponse<List<AskOrderListBean>?>> by lazy {
        ResultLiveData<BaseResponse<List<AskOrderListBean>?>>()
    }

    /**
     * 问诊详情
     */
    val askOrderDetailLive: ResultLiveData<AskOrderListBean> by lazy {
        ResultLiveData<AskOrderListBean>()
    }

    /**
     * 新订单接诊
     */
    fun receiveAsk(orderNo: String) = liveData<ReceiveAskRespBean?>(Dispatchers.Default) {
        // runBlocking holds the Default dispatcher thread until the request completes, and emit
        // still goes through the outer liveData builder's scope.
        runBlocking {
            val map = HashMap<String, Any>()
            map["orderNo"] = orderNo

            val responseDeferred = async {
                ApiClient.execute(this@DiagnosisViewModel) { ApiClient.api.receiveAsk(map)}
            }
            // Awaiting straight after async means the call effectively runs in sequence rather
            // than in parallel.
            val response = responseDeferred.await()

            // When execute returns null or the response carries no data, observers receive null.
            val data = response?.data
            emit(data)
        }
    }
    /**
     * 问诊列表
     */
    fun askOrderList(map:HashMap<String, Any>){
        launchRequest({ ApiClient.api.listAskOrders(map) }, {
            // Each call replaces the previous value, and observers get the whole response wrapper,
            // not just its list.
            askOrderListLive.value = it
        })
    }

    /**
     * 完诊
     */
    @SuppressLint("CheckResult")
    fun finishAsk(orderNo :String): LiveData<BaseResponse<Any?>?> {
        val map = HashMap<String,Any>()
        map["orderNo"] = orderNo
        return  request({ ApiClient.api.finishAsk(map) }, showLoading = true)
    }

    fun getAskDetail(orderNo: String) = request<Any?>({ ApiClient.api.getAssembleOrderDetail(orderNo =orderNo) })

    /**
     * 查询问诊订单(简要信息)
     */
    fun getAskDetailShort(orderNo: String){
        launchRequest(
            { ApiClient.api.getAskOrderByNo(orderNo = orderNo) }, {
                // Only the data part is kept, so a missing response or missing data sets the
                // detail to null.
                askOrderDetailLive.value =  it?.data
            }
        )
    }

    /**
     * 查询问诊订单(简要信息)
     */
    fun getAskDetailShortLive(orderNo: String): LiveData<Any?> {
        return  request<Any?>({ ApiClient.api.getAskOrderByNo(orderNo = orderNo) })
    }

    /**
     * 查询问诊订单列表
     */
    fun getOrderList(
        map: HashMap<String, Any>,
    ) = request({ ApiClient.api.listAskOrders(map) }, showLoading = true)

    fun getPerHisInfo(seqNo: String): LiveData<IccPerHisInfoResp>  = liveData(Dispatchers.IO) {
        val resp = runBlocking{
            val result = IccPerHisInfoResp()

            val map = HashMap<String, Any>()
            map["seqNo"] = seqNo
            // A missing organization code is sent as an empty string.
            map["organizationCode"] = AccessToken.organizationCode.orEmpty()
            map["yltclb"] = "4"

            // 使用 async 执行接口调用
            val mzmtbResDeferred  =
                async { ApiClient.execute(this@DiagnosisViewModel) {ApiClient.api.getIccPerHisInfo(map)} }
            val mzmtbRes = mzmtbResDeferred.await()

            // If a call returns null or has no data, the matching field on result keeps its
            // default, so the emitted object may be only partly filled.
            mzmtbRes?.let{ bse ->
                bse.data?.let {
                    result.apply {
                        mzmtbHisInfo = it
                    }
                }
            }
            // The shared map is changed only after the first call has been awaited, so the first
            // request goes out with "4" and this one with "6".
            map["yltclb"] = "6"
            // 使用 async 执行接口调用
            val ptmzResDeferred =
                async { ApiClient.execute(this@DiagnosisViewModel) {ApiClient.api.getIccPerHisInfo(map)} }

            val ptmzRes = ptmzResDeferred.await()
            ptmzRes?.let { bse ->
                bse.data?.let {
                    result.apply {
                        ptmzHisInfo = it
                    }
                }
            }
            result
        }
        // Exactly one IccPerHisInfoResp is emitted, even when both calls return nothing.
        emit(resp)
    }

}
