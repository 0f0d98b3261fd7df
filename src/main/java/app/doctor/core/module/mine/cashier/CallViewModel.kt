package app.doctor.core.module.mine.cashier

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

/** The video-charge request of an order to the cashier. */
class CallViewModel : BaseViewModel() {

    /** Withdraws the request of order [moid]: its cashier connection goes back to not connected (0). */
    fun cancelFee(moid: String?): LiveData<Any?> =
        request { ApiClient.doctorApi().updateOrderCashConnectStatus(params("moid" to moid, "cashConnectStatus" to 0)) }
}
