/*
 * Loads banner lists from the API in two ways. getBanner returns a new LiveData for each call.
 * getBannerList writes its result into the one shared bannerState, which observers read through
 * getBanners. Both build the same parameter map and differ only in how platform is chosen.
 */
package app.ui.main.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import app.base.ui.api
import app.base.ui.launchRequest
import app.config.AppConfig
import app.doctor.core.AppInitializer
import com.bridavo.doctor.bean.main.BannerBean

class BannerViewModel : BaseViewModel() {

    /**
     * Created once per view model, so getBanners always hands out the same instance that
     * getBannerList updates.
     */
    private val bannerState by lazy { ResultLiveData<List<BannerBean>>() }

    fun getBanners(): ResultLiveData<List<BannerBean>> = bannerState

    fun getBanner(bannerLocation: Int): LiveData<Any?> = run {
        val param = HashMap<String, Any>()
        // Sends 2 when AppConfig.isXyyServer() is true and 1 otherwise.
        param["platform"] = if (AppConfig.isXyyServer()) 2 else 1
        param["organizationId"] = AppInitializer.getDeviceModel()
        param["bannerLocation"] = bannerLocation
        request({ api.listBanners(param) })
    }

    fun getBannerList(bannerLocation: Int){
        val param = HashMap<String, Any>()
        // Unlike getBanner, this path always sends platform 1.
        param["platform"] = 1
        param["organizationId"] = AppInitializer.getDeviceModel()
        param["bannerLocation"] = bannerLocation
        // The callback reads it?.data, so a null response passes null on to update rather than
        // throwing.
        launchRequest(
            { api.listBanners(param) },
            { getBanners().update(it?.data) })
    }

}
