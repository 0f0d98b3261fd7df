/*
 * Walks AddDrugXiActivity, the patent-drug list, through two refusals and then a completed
 * prescription. The list is kept as a controller so pause().resume() can bring it back after the
 * search and usage screens close. The main looper is idled one second before each tv_complete tap.
 * The search screen is built from the intent the list started. The usage screen is built from a
 * separate intent carrying pharmacopoeiaId 4001 and dosageForm "patent". The finished drug is read
 * from CiteBeanStore.
 */
package com.bridavo.doctor.ui.recipe.xi

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recipe.CiteBeanStore
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.ui.recipe.material.MaterialDrugUserActivity
import com.bridavo.doctor.ui.recipe.material.MaterialSearchActivity
import com.jupin.yishibang.doctor.R
import modules.doctor.app.ui.recipe.xi.XiDrugDataCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import standin.RecipeLogin
import unnamed.RecipeTypeBean

@RunWith(RobolectricTestRunner::class)
class AddDrugXiActivityTest {

    @Test
    fun searchSetTheUsageAndComplete() {
        RecipeLogin.signIn()
        // RecipeCreateActivity.addRecipe("patent")
        XiDrugDataCenter.setProject(RecipeProjectBean(RecipeTypeBean("patent", "中西成药", 1)))
        val list = Robolectric.buildActivity(AddDrugXiActivity::class.java).setup()
        // With no drug yet, completing is refused with 请添加药品.
        list.get().findViewById<TextView>(R.id.tv_complete)!!.performClick()
        assertEquals("请添加药品", RecipeLogin.latestToast())

        // 添加 opens the search with "patent"
        list.get().findViewById<TextView>(R.id.tv_search)!!.performClick()
        val searchIntent = shadowOf(list.get()).nextStartedActivity
        val search = Robolectric.buildActivity(MaterialSearchActivity::class.java, searchIntent).setup().get()
        search.findViewById<EditText>(R.id.et_platform_search)!!.setText("六味")
        val found = search.findViewById<RecyclerView>(R.id.rv_list)!!
        // Waits for exactly one search result for 六味 and for its row to be laid out before
        // clicking it.
        RecipeLogin.waitFor { (found.adapter?.itemCount ?: 0) == 1 && found.findViewHolderForAdapterPosition(0) != null }
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a result closes the search screen.
        assertTrue(search.isFinishing)

        // back on the list: the drug needs its usage; the usage page refuses a total of 0
        list.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a button takes one tap a second
        list.get().findViewById<TextView>(R.id.tv_complete)!!.performClick()
        assertEquals("请完善用法用量", RecipeLogin.latestToast())
        // The usage screen is not taken from an intent the list started; the test builds its own,
        // with the drug id 4001 and form "patent".
        val usage = Robolectric.buildActivity(MaterialDrugUserActivity::class.java,
            Intent(list.get(), MaterialDrugUserActivity::class.java).putExtra("pharmacopoeiaId", 4001).putExtra("dosageForm", "patent")).setup().get()
        // At least three rows are needed because rows 1 and 2 are used below.
        RecipeLogin.waitFor { usage.findViewById<RecyclerView>(R.id.rv_use)!!.adapter!!.itemCount >= 3 }
        val total = usage.findViewById<EditText>(R.id.et_total_count)!!
        total.setText("0")
        usage.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        // A total of 0 lies outside 1-999 and is refused. The total is then set to "2", which
        // becomes the drug's quantity.
        assertEquals("数量限制输入范围 1-999", RecipeLogin.latestToast())
        total.setText("2")
        // 用药方法 and 给药频率: the first choice of each
        val rows = usage.findViewById<RecyclerView>(R.id.rv_use)!!
        for (row in 1..2) {
            // Scrolling first makes the row get laid out, so its view holder can be found.
            rows.scrollToPosition(row)
            RecipeLogin.waitFor { rows.findViewHolderForAdapterPosition(row) != null }
            val choices = rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RecyclerView>(R.id.rv_usage)!!
            RecipeLogin.waitFor { choices.findViewHolderForAdapterPosition(0) != null }
            choices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        usage.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        assertTrue(usage.isFinishing)

        list.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a button takes one tap a second
        list.get().findViewById<TextView>(R.id.tv_complete)!!.performClick()
        RecipeLogin.waitFor { list.get().isFinishing }
        val drug = CiteBeanStore.getRecipeProjects().single().productDrugList!!.single() as DrugXiDetailBean
        // The usage text is composed from the first choice in each of the two rows, plus the 1-box
        // dose; the quantity is kept as the string "2".
        assertEquals(listOf("六味地黄丸", "2", "口服，一日一次，每次1盒"), listOf(drug.productName, drug.quantity, drug.usageDetail))
    }
}
