/*
 * Sends a medical order id to either the cancel or the close endpoint, passes the response through
 * CancelPresNotifyBlock, and emits that result into the LiveDataScope.
 */
package app.viewmodel

import app.base.ui.ApiClient
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.HashMap

class CancelPresRequestBlock(
    private val eid: String,
    private val isClose: Boolean,
    private val vm: RecipeViewModel,
    private val scope: LiveDataScope<Any?>
) {
    suspend fun run() {
        val map = HashMap<String, Any>()
        map["moid"] = eid
        // A false isClose selects cancel and a true one selects close; both calls get the same
        // one-entry map.
        val response = if (!isClose) {
            ApiClient.doctorApi().cancelMedicalOrder(map)
        } else {
            ApiClient.doctorApi().closeMedicalOrder(map)
        }

        // The async is awaited at once, so the emit below runs only after the notify step returns.
        val data = coroutineScope {
            async { CancelPresNotifyBlock(vm, response).invoke() }.await()
        }
        scope.emit(data)
    }
}
