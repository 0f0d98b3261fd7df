package app.consult.recipe.data

import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem

/** The herbs a new herbal suggestion starts with: none, the expert adds them. */
object ZyDrugDefaults {
    fun getDefaultList(): List<ProductZYDrugItem> = mutableListOf()
}
