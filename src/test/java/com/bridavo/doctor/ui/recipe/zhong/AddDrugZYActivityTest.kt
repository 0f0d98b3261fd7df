/*
 * Tests AddDrugZYActivity, the herb-entry screen, after setUp loads an herbal project into
 * RecipeSession. Tapping a search result adds the herb to rv_drugs_list. That row's input caps the
 * dose. tv_next copies the rows into RecipeSession.drugList and starts the usage screen. With no
 * rows, tv_next shows a toast and starts nothing.
 */
package com.bridavo.doctor.ui.recipe.zhong

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recipe.session.RecipeSession
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RecipeLogin
import unnamed.RecipeTypeBean

@RunWith(RobolectricTestRunner::class)
class AddDrugZYActivityTest {

    @Before
    fun setUp() {
        RecipeLogin.signIn()
        // RecipeCreateActivity.addRecipe("herbal") loads a new project, then starts the screen
        RecipeSession.loadProject(RecipeProjectBean(RecipeTypeBean("herbal", "中药饮片", 1)))
    }

    /**
     * The screen takes no extras; it relies on the project already loaded into RecipeSession.
     */
    private fun start() = Robolectric.buildActivity(AddDrugZYActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), AddDrugZYActivity::class.java)).setup().get()

    @Test
    fun pickAHerbTypeItsDoseAndGoOnToTheUsage() {
        val activity = start()
        activity.findViewById<EditText>(R.id.et_add_drug)!!.setText("当归")
        val results = activity.findViewById<RecyclerView>(R.id.rv_search_list)!!
        RecipeLogin.waitFor { results.findViewHolderForAdapterPosition(0) != null }
        // Taps the first search result for 当归, which adds it as row 0 of the herb list.
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val rows = activity.findViewById<RecyclerView>(R.id.rv_drugs_list)!!
        RecipeLogin.waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        val dose = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_input)!!
        // a dose above 999 g is cut back
        dose.setText("1500")
        // The cut happens as the text is set, so 1500 reads back as "999" at once, with the
        // 最大输入量999 toast.
        assertEquals("999", dose.text.toString())
        assertEquals("最大输入量999", RecipeLogin.latestToast())
        dose.setText("12")

        activity.findViewById<TextView>(R.id.tv_next)!!.performClick()
        // The dose is stored as the string "12", paired with the herb's name.
        assertEquals(listOf("当归" to "12"), RecipeSession.drugList.map { it.productName to it.quantity })
        // The next screen is compared by class name as a string.
        assertEquals("com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun goingOnWithNoHerbIsRefused() {
        val activity = start()
        activity.findViewById<TextView>(R.id.tv_next)!!.performClick()
        assertEquals("请添加药品", RecipeLogin.latestToast())
        // With no herb, nothing is started, so nextStartedActivity is null.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
