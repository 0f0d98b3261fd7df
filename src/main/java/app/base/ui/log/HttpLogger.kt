package app.base.ui.log

import android.util.Log
import com.bridavo.doctor.common.log.HttpLogInterceptor

/** Writes the HTTP log lines to logcat. */
class HttpLogger : HttpLogInterceptor.Logger {
    override fun log(message: String) {
        Log.d("HttpLog", message)
    }
}
