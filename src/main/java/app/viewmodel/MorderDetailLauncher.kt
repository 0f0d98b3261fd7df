/*
 * Starts MorderDetailLoader with the stored moid, parentNo, live data target and view model when
 * invoked.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import kotlinx.coroutines.runBlocking

class MorderDetailLauncher(
    private val moid: String?,
    private val parentNo: String?,
    private val liveData: LiveDataScope<MorderDetailBean?>,
    private val viewModel: RecipeViewModel
) {
    operator fun invoke() {
        // Blocks the calling thread until load returns, handing the loader this coroutine scope.
        runBlocking {
            MorderDetailLoader(moid, parentNo, liveData, viewModel).load(this)
        }
    }
}
