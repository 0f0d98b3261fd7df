/*
 * Stores a herbal project and a patent-medicine project in CiteBeanStore, runs
 * RecipeViewModel.estimateProjects on them and collects every value it emits. The test waits for a
 * ResponseIntercept emission. It then checks that both projects were emitted, in order, with their
 * cost estimates written into them, and checks the store's total.
 */
package app.viewmodel

import app.base.intercept.ResponseIntercept
import app.recipe.CiteBeanStore
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.base.ProductExtraInfo
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RecipeLogin
import unnamed.RecipeTypeBean

@RunWith(RobolectricTestRunner::class)
class RecipeViewModelTest {

    private fun herb(id: Int, name: String, grams: String) = ProductZYDrugItem("g").apply { pharmacopoeiaId = id; productName = name; quantity = grams }

    @Test
    fun costEstimateOfTwoProjects() {
        RecipeLogin.signIn()
        // 7 doses of 当归 10g + 黄芪 30g, decocted; 2 boxes of 六味地黄丸
        val herbal = RecipeProjectBean(RecipeTypeBean("herbal", "中药饮片"), listOf(herb(3001, "当归", "10"), herb(3002, "黄芪", "30")),
            ProductExtraInfo(7, null, null, ProcessMethodBean(processId = 1, name = "代煎")))
        val patent = RecipeProjectBean(RecipeTypeBean("patent", "中西成药"),
            listOf(DrugXiDetailBean(price = "28.00").apply { pharmacopoeiaId = 4001; productName = "六味地黄丸"; quantity = "2" }))
        CiteBeanStore.putProject(herbal)
        CiteBeanStore.putProject(patent)

        val emitted = mutableListOf<Any?>()
        RecipeViewModel().estimateProjects(CiteBeanStore.getRecipeProjects()).observeForever { emitted.add(it) }
        // The wait ends once a ResponseIntercept has been emitted; the asserts below expect both
        // project values to have arrived by then.
        RecipeLogin.waitFor { emitted.any { it is ResponseIntercept } }

        assertEquals(listOf(herbal, patent), emitted.filterIsInstance<RecipeProjectBean>())
        // (10 x 0.30 + 30 x 0.20) x 7 + decoction 5.00 x 7 + audit 2.00
        assertEquals("100.00", herbal.costEstimateBean?.prescriptionPrice)
        // The weight of one dose is 10 + 30 grams.
        assertEquals("40", herbal.costEstimateBean?.singleWeight)
        // Two boxes at 28.00 come to 56.00; the expected price is 2.00 above that.
        assertEquals("58.00", patent.costEstimateBean?.prescriptionPrice)
        // The store total is the sum of both prescription prices: 100.00 + 58.00.
        assertEquals("158.00", CiteBeanStore.getTotalAmount())
    }
}
