/*
 * Wraps the listMedicalOrders API call as a suspend function object, sending the stored params map
 * and returning a paged response.
 */
package app.viewmodel

import app.base.ui.ApiClient
import app.doctor.core.model.PageData
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean

class MorderListFetcher(private val params: HashMap<String, Any>) {
    suspend operator fun invoke(): BaseResponse<PageData<MorderListItemBean>> =
        ApiClient.api.listMedicalOrders(params)
}
