/*
 * Requests pre-analysis through ChsPreAnalysisRequestBlock and emits the response body when its
 * type is success.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ChsPreAnalysisBlock(
    private val scope: LiveDataScope<Any?>,
    private val vm: RecipeViewModel,
    private val bean: PreAnalysisRequestBean
) {
    suspend fun run() {
        val data = coroutineScope {
            async { ChsPreAnalysisRequestBlock(vm, bean).run() }.await()
        }

        // A null response or a null body leaves resp null, so the when below takes the fallback
        // branch.
        val resp = data?.data
        // Anything but a successful analysis falls back to the regular pre-analysis request
        when {
            resp?.type == "success" -> scope.emit(resp)
            else -> scope.emit(vm.requestPreAnalysis(bean = bean))
        }
    }
}
