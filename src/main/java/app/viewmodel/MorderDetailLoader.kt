package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import kotlinx.coroutines.CoroutineScope

class MorderDetailLoader(
    private val viewModel: RecipeViewModel,
    private val map: HashMap<String, Any>
) {
    /**
     * Goes through ApiClient.request with the view model, passing the map unchanged to
     * getMedicalOrderDetail.
     */
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<MorderDetailBean> {
        return ApiClient.request(viewModel) {
            ApiClient.getDoctorApi().getMedicalOrderDetail(map)
        }
    }
}
