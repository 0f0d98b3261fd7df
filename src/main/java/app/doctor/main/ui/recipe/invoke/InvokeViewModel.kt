package app.doctor.main.ui.recipe.invoke

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

/** Delivery tracking of an order (LogisticsInfoActivity). */
class InvokeViewModel : BaseViewModel() {

    /** A prescription sub-order's delivery or pick-up. */
    fun getLogistics(subId: String?): LiveData<Any> = request { ApiClient.doctorApi().getLogisticsData(params("subId" to subId)) }

    /** A consumables order's delivery (order numbers that start with "G"). */
    fun getGroupLogistics(orderNo: String?): LiveData<Any> =
        request { ApiClient.doctorApi().queryYsbLogistics(params("orderNo" to orderNo)) }
}
