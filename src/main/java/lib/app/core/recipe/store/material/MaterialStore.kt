package lib.app.core.recipe.store.material

import app.recipe.CiteBeanStore
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import unnamed.RecipeTypeBean

/**
 * The editing session of a project of western drugs or materials: its drugs with quantities and
 * usage, its pharmacy and the drug whose usage is being set. saveProject writes it back into the
 * prescription (CiteBeanStore).
 */
open class XiDrugSession {

    private var projectBean: RecipeProjectBean? = null

    var drugList: MutableList<DrugXiDetailBean> = mutableListOf()

    var pharmacy: PharmacyBean? = null

    /** The drug whose usage the usage page edits. */
    var selected: DrugXiDetailBean? = null

    /** Starts editing the project: its drugs (the same objects), its pharmacy or the default one. */
    fun setProject(bean: RecipeProjectBean) {
        projectBean = bean
        drugList = bean.productDrugList.orEmpty().filterIsInstance<DrugXiDetailBean>().toMutableList()
        pharmacy = bean.pharmacy ?: CiteBeanStore.defaultPharmacy(bean.recipeType)
        selected = null
    }

    @JvmName("setDrugs")
    fun setDrugList(list: List<DrugXiDetailBean>) {
        drugList = list.toMutableList()
    }

    fun getProjectBean(): RecipeProjectBean? = projectBean

    /** The dosage form of the project. */
    fun getRecipeType(): RecipeTypeBean? = projectBean?.recipeType

    /** The project's id in the prescription's stock checks. */
    fun getRecipeId(): String? = projectBean?.itemId

    fun select(item: DrugXiDetailBean) {
        selected = item
    }

    fun findDrug(pharmacopoeiaId: Int?): DrugXiDetailBean? = drugList.firstOrNull { it.pharmacopoeiaId == pharmacopoeiaId }

    /** A drug picked in the search joins the list once. */
    fun addDrug(drug: DrugXiDetailBean): Boolean {
        if (findDrug(drug.pharmacopoeiaId) != null) return false
        drugList.add(drug)
        return true
    }

    /** The project as edited now (a new one when none was loaded); its price is estimated again. */
    fun buildProject(): RecipeProjectBean = (projectBean ?: RecipeProjectBean(null)).apply {
        productDrugList = drugList.toMutableList()
        pharmacy = this@XiDrugSession.pharmacy
        costEstimateBean = null
    }

    /** Writes the project into the prescription. */
    fun saveProject() {
        CiteBeanStore.putProject(buildProject())
    }

    fun clear() {
        projectBean = null
        drugList = mutableListOf()
        pharmacy = null
        selected = null
    }
}

/** The materials (医用材料) project being edited. */
object MaterialStore : XiDrugSession()
