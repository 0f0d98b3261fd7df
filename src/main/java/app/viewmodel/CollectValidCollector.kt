/*
 * Runs the collect-stock validation request, applies any returned valid subitems to the view
 * model, then emits the response data, or null when none came back.
 */
package app.viewmodel

import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

// 请求校验
suspend fun collectValidCollector(
    scope: CoroutineScope, collector: FlowCollector<CollectStockValidResp?>, viewModel: RecipeViewModel,
) {
    val response = scope.async { collectValidLauncher(viewModel) }.await()
    val data = response?.data
    if (data != null) {
            // Subitems are applied before emitting, so collectors see the updated view model.
            data.validSubitems?.let { RecipeViewModel.applyValidSubitems(viewModel, it) }
            collector.emit(data)
    } else {
        collector.emit(null)
    }
}
