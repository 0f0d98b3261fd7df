package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.base.intercept.ResponseIntercept
import app.base.ui.ApiClient
import app.store.CiteBeanStore
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.PresTypeListBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RecipeViewModel : BaseViewModel() {


    private class SearchClinicalDiagnosisCoroutine(private val data: HashMap<String, Any>) {

        suspend operator fun invoke(): BaseResponse<List<ClinicalDiagnosisBean>?> = ApiClient.doctorApi()
            .searchClinicalDiagnoses(data)
    }

    private class FetchPresTypesCoroutine() {
        suspend operator fun invoke(): BaseResponse<List<PresTypeBean>?> = ApiClient.doctorApi()
            .listPrescriptionTypes()
    }

    private class SetPresTypeInnerCoroutine(private val viewModel: RecipeViewModel) {
        suspend operator fun invoke(): BaseResponse<List<PresTypeBean>?>? = ApiClient.request(
            doctorViewModel = viewModel,
            block = { FetchPresTypesCoroutine().invoke() }
        )
    }

    private class SetPresTypeCoroutine(
        private val viewModel: RecipeViewModel,
        private val data: List<RecipeProjectBean>,
        private val pSelected: Boolean,
        private val flow: LiveDataScope<ResponseIntercept>
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // Use the cached prescription types when present; otherwise fetch and cache them first.
            CiteBeanStore.presTypeList()?.presTypeList?.let {
                // An empty cached list counts as missing and falls through to a fresh fetch.
                if (it.isNotEmpty()) {
                    viewModel.updateProjects(data, pSelected)
                    flow.emit(ResponseIntercept("RespResultFinish"))
                    return
                }
            }
            // This is awaited at once, so the fetch finishes before the types are cached and the
            // projects updated.
            scope.async {
                SetPresTypeInnerCoroutine(viewModel).invoke()
            }.await()?.let {
                // A null data field ends the call here, so nothing is cached, the projects are not
                // updated and no "RespResultFinish" is emitted.
                val presTypes = it.data ?: return
                CiteBeanStore.savePresTypeList(PresTypeListBean(presTypes.filterNotNull().toMutableList()))
                viewModel.updateProjects(data, pSelected)
                flow.emit(ResponseIntercept("RespResultFinish"))
            }
        }
    }
}
