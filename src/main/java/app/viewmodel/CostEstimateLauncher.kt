/*
 * Fetches cost estimates for recipe projects that lack one and emits each updated project into a
 * LiveData scope. The herbal launcher here wraps its request in ApiClient.request like the other
 * launchers. Each project type picks its own launcher, and the run ends with a finish marker.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.base.intercept.ResponseIntercept
import app.base.ui.ApiClient
import app.recipe.session.RecipeSession
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

// 费用预估
suspend fun costEstimateHerbalLauncher(viewModel: RecipeViewModel,
    params: HashMap<String, Any>): BaseResponse<CostEstimateBean>? =
    ApiClient.request(viewModel) { costEstimateHerbalRequest(params) }

class CostEstimateLauncher(
    private val projects: List<RecipeProjectBean>?,
    private val viewModel: RecipeViewModel
) {
    operator fun invoke(emitter: LiveDataScope<Any>) {
        runBlocking {
            val pending = projects?.filter { it.costEstimateBean == null }
            // A null or empty pending list emits the finish marker at once, so observers still get
            // an end signal.
            if (pending.isNullOrEmpty()) {
                emitter.emit(ResponseIntercept("RespResultFinish"))
                return@runBlocking
            }

            // Each async is awaited before the next project starts, so requests go out one at a
            // time.
            pending.forEachIndexed { index, project ->
                val deferred: Deferred<BaseResponse<CostEstimateBean>?>? = when (project.recipeType?.type) {
                    "material" -> async { costEstimateDrugLauncher(viewModel, project) }
                    // herbal and grain recipes are estimated from the request map
                    "herbal", "grain" -> {
                        @Suppress("UNCHECKED_CAST")
                        val req = RecipeSession.toRequestMap(project) as HashMap<String, Any>
                        if (project.recipeType?.type == "herbal") {
                            async { costEstimateHerbalLauncher(viewModel, req) }
                        } else {
                            async { costEstimateGrainLauncher(viewModel, req) }
                        }
                    }
                    "patent" -> async { costEstimateProjectLauncher(viewModel, project) }
                    else -> null
                }

                // A project of an unlisted type has no deferred, so only the finish check runs for
                // it.
                val response = deferred?.await()
                val costEstimateBean = response?.data
                if (costEstimateBean != null) {
                    project.costEstimateBean = costEstimateBean
                    emitter.emit(project)
                }
                // The marker follows the last pending project even if its estimate failed; with
                // three pending projects it fires after index 2.
                if (index + 1 == pending.size) {
                    emitter.emit(ResponseIntercept("RespResultFinish"))
                }
            }
        }
    }
}
