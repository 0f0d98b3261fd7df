/*
 * Requests the home order data and puts its data field into a lazily created ResultLiveData that
 * callers observe through getHomeState.
 */
package app.ui.main.viewmodel

import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import app.base.ui.api
import app.base.ui.launchRequest
import com.bridavo.doctor.bean.ask.HomeStateBean

class HomeDataViewModel: BaseViewModel() {

    private val homeStateData by lazy { ResultLiveData<HomeStateBean>() }

    fun getHomeState(): ResultLiveData<HomeStateBean> = homeStateData

    fun getHomeOrderData() {
        // A null response gives it?.data as null instead of throwing.
        launchRequest({ api.getHomeOrderData() },{
                getHomeState().update(it?.data)
            })
    }

}
