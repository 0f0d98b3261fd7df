package app.base.ui

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A view model's result holder: every write form delivers the value to the observers on the main thread. */
class ResultLiveData<T> : MutableLiveData<T?>() {

    fun postResult(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun update(value: T?) = postResult(value)

    fun setResult(value: T?) = postResult(value)

    fun setData(value: T?) = postResult(value)

    suspend fun emit(value: T?) = withContext(Dispatchers.Main) { setValue(value) }
}
