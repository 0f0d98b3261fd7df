/*
 * This Robolectric test covers picking a patient on FastRecipeActivity, opened with entrance
 * "fast_recipe" as the home page's 开单 opens it. The patient list must show only the signed-in
 * doctor's patients. Typing into the search box narrows the list. Tapping the single remaining row
 * must start RecipeCreateActivity with an OpenRecipeInfo carrying that patient's id and the source
 * "快速开方".
 */
package com.bridavo.doctor.ui.fastrecipe

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RecipeLogin
import standin.RecipeLogin.rows
import standin.RecipeLogin.waitFor

@RunWith(RobolectricTestRunner::class)
class FastRecipeActivityTest {

    @Test
    fun pickAPatientToPrescribeFor() {
        RecipeLogin.signIn()
        // 开单 on the home page (FastRecipeActivity.start(this))
        val page = Robolectric.buildActivity(FastRecipeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FastRecipeActivity::class.java).putExtra("entrance", "fast_recipe")).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_list)!!
        // The function reads the names of the rows that are laid out and skips any row without a
        // tv_patient_name view.
        fun names() = rows(list).mapNotNull { it.findViewById<TextView>(R.id.tv_patient_name)?.text?.toString() }
        waitFor { names().isNotEmpty() }
        // the doctor's own patients, not another doctor's (赵敏)
        assertTrue(names().containsAll(listOf("王建国", "刘芳")) && "赵敏" !in names())
        // The search text "刘" leaves a single match, so the wait below can compare against the
        // whole list.
        page.findViewById<EditText>(R.id.et_search)!!.setText("刘")
        waitFor { names() == listOf("刘芳") }
        assertEquals(listOf("刘芳"), names())

        // After the filter, the first row is the only patient left.
        rows(list).first().performClick()
        val open = shadowOf(page).nextStartedActivity
        assertEquals(RecipeCreateActivity::class.java.name, open.component?.className)
        // The parcel carries patientId "2", the id of the patient who was searched for.
        val info = open.getParcelableExtra<OpenRecipeInfo>("openRecipeInfo")!!
        assertEquals(listOf("2", "快速开方"), listOf(info.patientId, info.source))
    }
}
