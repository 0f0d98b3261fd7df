/*
 * Submits the feedback map and ignores that result, then emits the view model's pre-analysis
 * result for the same bean.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.HashMap

class ChsFeedbackBlock(
    private val scope: LiveDataScope<PrescriptionSubmitResp?>,
    private val vm: RecipeViewModel,
    private val bean: PreAnalysisRequestBean,
    private val map: HashMap<String, Any>
) {
    suspend fun run() {
        // The async is awaited at once, so the pre-analysis request starts only after the feedback
        // submit has returned.
        coroutineScope {
            async { ChsFeedbackRequestBlock(vm, map).run() }.await()
        }
        scope.emit(vm.requestPreAnalysis(bean = bean))
    }
}
