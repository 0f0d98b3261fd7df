/*
 * Bridges a non-suspending caller to the suspending cancel-or-close request, so the caller waits
 * until CancelPresRequestBlock has emitted its result into the given LiveDataScope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.runBlocking

class CancelPresCollectorBlock(
    private val eid: String,
    private val isClose: Boolean,
    private val vm: RecipeViewModel
) {
    fun collect(collector: LiveDataScope<Any?>) {
        // The request runs blocking on the collector's thread
        runBlocking {
            CancelPresRequestBlock(eid, isClose, vm, collector).run()
        }
    }
}
