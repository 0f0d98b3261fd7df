package lib.app.core.recipe.store.material

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.recipe.CiteBeanStore
import app.recipe.RecipeDrugParams
import com.bridavo.doctor.bean.recipe.base.StockValidResp

/** The stock check of the materials project being edited. */
class MaterialViewModel : BaseViewModel() {

    /**
     * Checks the materials of MaterialStore; the drugs take the stock, price and reason found. A
     * result with no reason and nothing to split saves the checked project into the prescription.
     */
    fun validateStock(recipeId: String?): LiveData<StockValidResp?> = requestLiveData {
        val project = MaterialStore.buildProject().apply { if (itemId == null) itemId = recipeId }
        val resp = ApiClient.request(this) { ApiClient.doctorApi().validateMaterialStock(RecipeDrugParams.buildParams(project)) }?.data
        resp?.drugList?.forEach { checked ->
            MaterialStore.findDrug(checked.pharmacopoeiaId)?.let {
                it.reason = checked.reason
                it.availableNum = checked.availableNum
            }
        }
        if (resp != null && resp.reason.isNullOrBlank() && resp.canSplit != true) CiteBeanStore.putProject(project)
        resp
    }
}
