package app.base.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.bridavo.doctor.base.BaseResponse

/**
 * The write calls' form of request (the flags as in request): a success is delivered as the
 * response's data, or as the response itself when it carries none, so that the screen can tell it
 * from a failure, which is delivered as null.
 */
fun <T> BaseViewModel.requestResponse(
    block: suspend () -> BaseResponse<T>,
    showLoading: Boolean = false,
    isPost: Boolean = false,
): LiveData<Any?> = liveData { emit(resultOf(block)) }
