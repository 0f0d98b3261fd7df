/*
 * Turns consumable-order API calls on ApiClient.doctorApi() into LiveData through
 * BaseViewModel.request. Callers of the two list methods pass only the page, and the query map is
 * built here with pageSize fixed at 10.
 */
package app.consumable

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

@Suppress("UNCHECKED_CAST", "unused")
class ConsumableViewModel : BaseViewModel() {

    /** 创建耗材订单 */
    fun consumableCreate(map: HashMap<String, Any>): LiveData<Any?> = request { ApiClient.doctorApi().createYsbMaterialOrder(map) }

    /** 耗材列表(分页) */
    fun consumableList(page: Int): LiveData<Any?> {
        // page is sent exactly as the caller gives it, with no shift or check.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = 10
        return request { ApiClient.doctorApi().listYsbMaterials(map) }
    }

    /** 耗材订单详情 */
    fun consumableOrderDetail(orderNo: String?): LiveData<Any?> =
        request { ApiClient.doctorApi().getYsbMaterialOrderDetail(toParams("orderNo" to orderNo)) }

    /** 耗材订单列表 */
    fun consumableOrderList(page: Int, status: String?): LiveData<Any?> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = 10
        // A null status leaves the key out of the map rather than sending a null value.
        status?.let { map["status"] = it }
        return request { ApiClient.doctorApi().listYsbMaterialOrders(map) }
    }

}
