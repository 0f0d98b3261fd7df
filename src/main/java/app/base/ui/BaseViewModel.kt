package app.base.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.http.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the app's view models. The LiveData request forms run the block once per observer
 * start: a successful BaseResponse is delivered as its data, or as itself when it carries none (with showLoading, as the whole
 * response, whose callers read its paging or only its success), any other result as it is; a
 * refused response or a failed call shows its message and delivers null.
 */
open class BaseViewModel : ViewModel() {

    fun <T> request(
        block: suspend () -> T,
        showLoading: Boolean = false,
        requestFlag: Boolean = false,
        isProgress: Boolean = false,
        loading: Boolean = false,
        isPost: Boolean = false,
        needDialog: Boolean = false,
    ): LiveData<T> = liveData { emit(if (showLoading) awaitRequest(block) as T else resultOf(block)) }

    fun <T> request(
        showLoading: Boolean = false,
        requestFlag: Boolean = false,
        isProgress: Boolean = false,
        loading: Boolean = false,
        isPost: Boolean = false,
        needDialog: Boolean = false,
        block: suspend () -> T,
    ): LiveData<T> = request(block, showLoading, requestFlag, isProgress, loading, isPost, needDialog)

    fun <T> requestLiveData(showLoading: Boolean = false, block: suspend () -> T): LiveData<T> =
        request(block, showLoading)

    fun <T> requestLiveData(block: suspend () -> T): LiveData<T> = request(block)

    fun <T> liveRequest(block: suspend () -> T): LiveData<T> = request(block)

    fun params(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = hashMapOf(*pairs)

    fun paramsOf(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = params(*pairs)

    fun buildParams(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = params(*pairs)

    fun toParams(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = params(*pairs)

    fun toMapParams(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = params(*pairs)
}

/** The block's result as the LiveData forms deliver it (see BaseViewModel). */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> resultOf(block: suspend () -> T): T {
    val result = awaitRequest(block)
    return (if (result is BaseResponse<*>) result.data ?: result else result) as T
}

/**
 * Runs block; a successful BaseResponse (or any other result) is returned. A refused response
 * becomes an ApiException; that and any failure go to onError, and unless onError returns true
 * their message is shown. Then null is returned.
 */
internal suspend fun <T> handleRequest(block: suspend () -> T, onError: suspend (Throwable) -> Boolean = { false }): T? =
    try {
        val result = block()
        if (result is BaseResponse<*> && !result.isSuccess) throw ApiException(result.errorCode, result.errorMsg)
        result
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (!onError(e)) ToastUtils.showShort(if (e is ApiException) e.msg else "网络异常，请稍后重试")
        null
    }

suspend fun <T> CoroutineScope.request(block: suspend () -> BaseResponse<T>): BaseResponse<T>? = handleRequest(block)

suspend fun <T> awaitRequest(block: suspend () -> T): T? = handleRequest(block)

fun <T> BaseViewModel.launchRequest(block: suspend () -> BaseResponse<T>, onResult: (BaseResponse<T>?) -> Unit) {
    viewModelScope.launch { onResult(handleRequest(block)) }
}

fun <T> BaseViewModel.requestLiveData(block: suspend () -> T): LiveData<T> = request(block)
