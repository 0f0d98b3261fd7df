/*
 * Builds request parameters for the consultation screens and hands each backend call on
 * ApiClient.ysbApi() to request, or in one case awaitRequest, returning LiveData for the screen to
 * observe. The maps are built either by hand or through buildParams from key-value pairs. No state
 * is kept between calls, so the methods can be called in any order.
 */
package app.ui.consultation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.awaitRequest

class ConsultationViewModel : BaseViewModel() {

    // 专家列表
    fun expertList(
        doctorName: String,
        tagId: Int,
        page: Int,
    ): LiveData<Any?> {
        // Page size is fixed at 10 here, while orderList asks for 20 per page and names its page
        // key pageNo rather than page.
        val map = hashMapOf<String, Any>().apply {
            put("tagId", tagId)
            put("doctorName", doctorName)
            put("page", page)
            put("pageSize", 10)
        }
        return request({
            ApiClient.ysbApi().expertList(map)
        })
    }

    // 获取专家分类
    fun tagList() = request<Any?>({
        ApiClient.ysbApi().consultationTagList(buildParams())
    })

    // 专家详情
    fun expertDetail(
        doctorId: Int,
        orgId: Int,
    ) = request<Any?>({
        ApiClient.ysbApi().expertDetail(
            buildParams(
                "doctorId" to doctorId,
                "orgId" to orgId,
            )
        )
    })

    // 创建订单
    fun orderCreate(map: HashMap<String, Any>) = request<Any?>({
        ApiClient.ysbApi().createConsultationOrder(map)
    })

    // 获取订单列表
    fun orderList(
        pageNo: Int,
        orderStatus: Int,
    ): LiveData<Any?> {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        // askType is always sent as 4, whatever the caller passes.
        map["askType"] = 4
        map["orderStatus"] = orderStatus
        return request({
            ApiClient.ysbApi().listOrdersToYsb(map)
        }, showLoading = true)
    }

    // 结束咨询
    fun finishAsk(orderNo: String) = request({
        ApiClient.ysbApi().finishAskToYsb(
            buildParams(
                "orderNo" to orderNo,
            )
        )
    }, showLoading = true)

    // 获取咨询详情
    fun getAskDetail(orderNo: String?) = request<Any?>({
        // orderNo is nullable and goes into buildParams unchecked.
        ApiClient.ysbApi().getAssembleDetail(
            buildParams(
                "orderNo" to orderNo,
            )
        )
    })

    // 发送AI问诊单
    fun sendAIAskOrder(map: HashMap<String, Any>) = request({
        ApiClient.ysbApi().sendAiAskOrder(map)
    }, showLoading = true)

    // 发起问诊：把AI问诊单发到问诊订单；交付服务器的应答，失败时为 null
    fun sendInquiry(map: HashMap<String, String?>) = liveData {
        // Unlike sendAIAskOrder, which hits the same endpoint, this skips request and showLoading,
        // emitting exactly one awaitRequest result through the liveData builder.
        emit(awaitRequest { ApiClient.ysbApi().sendAiAskOrder(map) })
    }

    // 订单退款
    fun orderRefund(orderNo: String?) = request({
        ApiClient.ysbApi().refundOrder(buildParams("orderNo" to orderNo))
    }, showLoading = true)
}
