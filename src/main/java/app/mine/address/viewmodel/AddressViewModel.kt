/*
 * Shipping-address operations (add, edit, delete, page listing, set default) each pass a service
 * call to doctorApi, with a callback that posts the response into that operation's lazily created
 * ResultLiveData for the UI to observe. The default-address lookup instead goes through ysbApi and
 * hands back a fresh liveData on each call.
 */
package app.mine.address.viewmodel

import androidx.lifecycle.liveData

import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import app.base.ui.doctorApi
import app.base.ui.doctorService
import app.base.ui.ysbApi
import app.base.ui.ysbService

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.address.AddressListBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class AddressViewModel : BaseViewModel() {

    /**
     * 新增收货地址返回数据
     */
    val addAddressResult by lazy { ResultLiveData<Any>() }

    /**
     * 新增收货地址
     */
    fun addAddress(map: HashMap<String, Any>) {
        doctorApi(
            { doctorService.addShippingAddress(map) },
            { addAddressResult.postResult(it) }
        )
    }

    /**
     * 编辑收货地址返回数据
     */
    val editAddressResult by lazy { ResultLiveData<Any>() }

    /**
     * 删除收货地址返回数据
     */
    val deleteAddressResult by lazy { ResultLiveData<Any>() }

    /**
     * Receives the response of setShippingAddressDefault.
     */
    val setDefaultResult by lazy { ResultLiveData<Any>() }

    /**
     * A null id is sent as id 0 rather than omitted.
     */
    fun deleteShippingAddress(id: Int?) {
        doctorApi(
            { doctorService.deleteShippingAddress(HashMap<String, Any>().apply { put("id", id ?: 0) }) },
            { deleteAddressResult.postResult(it) }
        )
    }

    fun editAddress(map: HashMap<String, Any>) {
        doctorApi(
            { doctorService.editShippingAddress(map) },
            { editAddressResult.postResult(it) }
        )
    }

    /**
     * 地址列表返回数据
     */
    val addressListResult by lazy { ResultLiveData<BaseResponse<List<AddressListBean>>>() }

    /**
     * 获取默认地址，名称为空时发出 null
     */
    fun getShippingAddressDefault() = liveData(Dispatchers.IO) {
        // The async block is awaited at once, so the ysbApi call runs in sequence while
        // runBlocking holds the IO thread until it returns.
        runBlocking {
            val resp = async { ysbApi({ ysbService.getDefaultAddress() }) }.await()
            // One null is emitted if the response, its data, or a non-blank name is missing, so a
            // name of only spaces also yields null.
            resp?.data?.let {
                if (it.name.isNullOrBlank()) {
                    emit(null)
                } else {
                    emit(it)
                }
            } ?: let {
                emit(null)
            }
        }

    }

    /**
     * 获取地址列表
     */
    fun getShippingAddressList(page: Int) {
        doctorApi(
            { doctorService.listShippingAddresses(HashMap<String, Any>().apply {
                // pageNo is passed through unchanged; pageSize is fixed at 20, so page 2 requests
                // rows 21 to 40 under usual paging.
                put("pageNo",page)
                put("pageSize",20)
            }) },
            { addressListResult.postResult(it) }
        )
    }

    /**
     * As in deletion, a null id is sent as 0.
     */
    fun setShippingAddressDefault(id: Int?) {
        doctorApi(
            { doctorService.setDefaultShippingAddress(HashMap<String, Any>().apply { put("id", id ?: 0) }) },
            { setDefaultResult.postResult(it) }
        )
    }


}
