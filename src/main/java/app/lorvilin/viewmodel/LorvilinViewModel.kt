/*
 * Wraps referral-service calls for reservations, experts and areas. Each method passes a lambda
 * calling ApiClient.referralApi() to BaseViewModel's request and returns the LiveData that request
 * yields. Arguments go either as a caller-built map or as named keys packed with toParams. The
 * class keeps no state of its own, so its calls can be made in any order.
 */
package app.lorvilin.viewmodel

import androidx.lifecycle.LiveData
import app.doctor.core.account.AccessToken
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

class LorvilinViewModel : BaseViewModel() {

    /**
     * 预约详情
     */
    fun reserveDetail(reserveOrderSn: String?): LiveData<Any> {
        return request({
            // The argument is sent under the server key "reserve_order_sn", not under its Kotlin
            // parameter name.
            ApiClient.referralApi().getOrderDetail(toParams("reserve_order_sn" to reserveOrderSn))
        })
    }

    /**
     * 预约取消
     */
    fun reserveCancel(map: Map<String, Any?>): LiveData<Any> {
        return request({
            ApiClient.referralApi().cancelOrder(map)
        })
    }

    /**
     * 预约列表
     */
    fun reserveList(map: Map<String, Any?>): LiveData<Any> {
        return request({
            ApiClient.referralApi().getOrderList(map)
        }, showLoading = true)
    }

    /**
     * 专家详情
     */
    fun expDetail(professor_id: String?): LiveData<Any> {
        return request({
            // professor_id travels under the plain key "id", the same key expShare uses.
            ApiClient.referralApi().getExpDetail(toParams("id" to professor_id))
        })
    }

    /**
     * 专家列表
     */
    fun expList(map: HashMap<String, Any>): LiveData<Any> {
        return request({
            ApiClient.referralApi().getExpList(map)
        }, showLoading = true)
    }

    /**
     * 创建预约
     */
    fun lorvilinCreate(map: HashMap<String, Any?>): LiveData<Any> {
        return request({
            ApiClient.referralApi().createOrder(map)
        })
    }

    /**
     * 专家分享
     */
    fun expShare(professor_id: String?): LiveData<Any> {
        return request({
            ApiClient.referralApi().getExpShare(
                toParams(
                    "id" to professor_id, "org_name" to AccessToken.current().organizationName
                )
            )
        })
    }

    /**
     * 区域搜索
     */
    fun areaSearch(): LiveData<Any> {
        return request({
            ApiClient.referralApi().getAreaList()
        })
    }

    /**
     * 预约是否展示
     */
    fun reserveIsShow(reserve_id: String?): LiveData<Any> {
        // Like the two list calls, this request passes showLoading = true.
        return request({
            ApiClient.referralApi().isShowForYsb(
                toParams(
                    "reserve_id" to reserve_id
                )
            )
        }, showLoading = true)
    }
}
