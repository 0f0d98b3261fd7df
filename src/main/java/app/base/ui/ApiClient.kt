package app.base.ui

import app.api.DoctorApi2
import app.api.ReferralApi
import app.api.YsbApi
import com.bridavo.doctor.base.BaseResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The app's API services (built by RetrofitClient against AppConfig.apiBaseUrl on each call) and
 * the request helpers of the view models. A request returns the response when it succeeded; a
 * refused response or a failed call shows its message (unless an onError handler takes it) and
 * returns null.
 */
object ApiClient {

    fun doctorApi(): DoctorApi2 = RetrofitClient.instance.createService(DoctorApi2::class.java)

    @get:JvmName("doctorApiValue")
    val doctorApi: DoctorApi2 get() = doctorApi()

    fun getDoctorApi(): DoctorApi2 = doctorApi()

    fun api(): DoctorApi2 = doctorApi()

    @get:JvmName("apiValue")
    val api: DoctorApi2 get() = doctorApi()

    fun getService(): DoctorApi2 = doctorApi()

    fun apiService(): DoctorApi2 = doctorApi()

    fun ysbApi(): YsbApi = RetrofitClient.instance.createService(YsbApi::class.java)

    fun getYsbApi(): YsbApi = ysbApi()

    fun helperApiService(): YsbApi = ysbApi()

    fun referralApi(): ReferralApi = RetrofitClient.instance.createService(ReferralApi::class.java)

    suspend fun <T> request(vm: BaseViewModel, block: suspend () -> BaseResponse<T>): BaseResponse<T>? =
        handleRequest(block)

    suspend fun <T> execute(vm: BaseViewModel, block: suspend () -> BaseResponse<T>): BaseResponse<T>? =
        handleRequest(block)

    suspend fun <T> safeRequest(
        vm: BaseViewModel,
        block: suspend () -> BaseResponse<T>,
        onError: suspend (Throwable) -> Boolean = { false },
    ): BaseResponse<T>? = handleRequest(block, onError)

    fun <T> launch(vm: BaseViewModel, block: suspend () -> BaseResponse<T>, onResult: (BaseResponse<T>?) -> Unit) {
        vm.viewModelScope.launch { onResult(handleRequest(block)) }
    }

    fun <T> launchRequest(vm: BaseViewModel, block: suspend () -> BaseResponse<T>, onResult: suspend (BaseResponse<T>?) -> Unit) {
        vm.viewModelScope.launch { onResult(handleRequest(block)) }
    }

    /** onResult gets only successful responses; onError gets the failures (true: handled, no message). */
    fun <T> launchWithError(
        vm: BaseViewModel,
        block: suspend () -> BaseResponse<T>,
        onResult: (BaseResponse<T>?) -> Unit,
        onError: (Throwable) -> Boolean,
    ) {
        vm.viewModelScope.launch { handleRequest(block) { onError(it) }?.let(onResult) }
    }
}

val api: DoctorApi2 get() = ApiClient.doctorApi()

val doctorApi: DoctorApi2 get() = ApiClient.doctorApi()

val doctorService: DoctorApi2 get() = ApiClient.doctorApi()

val ysbApi: YsbApi get() = ApiClient.ysbApi()

val ysbService: YsbApi get() = ApiClient.ysbApi()

val referralApi: ReferralApi get() = ApiClient.referralApi()

fun doctorApi(): DoctorApi2 = ApiClient.doctorApi()

fun apiService(): DoctorApi2 = ApiClient.doctorApi()

fun <T> BaseViewModel.doctorApi(block: suspend () -> BaseResponse<T>, onResult: (BaseResponse<T>?) -> Unit) =
    ApiClient.launch(this, block, onResult)

suspend fun <T> ysbApi(block: suspend () -> BaseResponse<T>): BaseResponse<T>? = handleRequest(block)
