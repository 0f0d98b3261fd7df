/*
 * Tests AddTreatmentServerActivity against the treatment project that setUp loads into RecipeCart,
 * as the create screen does before starting it. start() builds the screen with a fixed ziFee fee
 * type. rows() and add() reach into its rv_list. After tv_complete, the result is read back
 * through CiteBeanStore rather than RecipeCart, so both tests depend on a completed selection
 * becoming visible there.
 */
package com.bridavo.doctor.ui.recipe.treatment

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recipe.CiteBeanStore
import app.recipe.cart.RecipeCart
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.ui.recipe.treatment.adapter.TreatmentServerListAdapter
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.RecipeLogin
import unnamed.RecipeTypeBean

@RunWith(RobolectricTestRunner::class)
class AddTreatmentServerActivityTest {

    @Before
    fun setUp() {
        RecipeLogin.signIn()
        // RecipeCreateActivity.addRecipe("treatment") loads a new project into the cart first
        RecipeCart.loadProject(RecipeProjectBean(RecipeTypeBean("treatment", "服务项目")))
    }

    private fun start() = Robolectric.buildActivity(AddTreatmentServerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AddTreatmentServerActivity::class.java)
            .putExtra("feeTypeCode", "ziFee").putExtra("source", "").putExtra("orgCode", "")).setup()

    private fun rows(activity: AddTreatmentServerActivity) = activity.findViewById<RecyclerView>(R.id.rv_list)!!

    /** Taps + on a row once the list has laid it out. */
    private fun add(activity: AddTreatmentServerActivity, position: Int) {
        // findViewHolderForAdapterPosition returns null until the row has been laid out, so add
        // waits for it before clicking the row's iv_add.
        RecipeLogin.waitFor { rows(activity).findViewHolderForAdapterPosition(position) != null }
        rows(activity).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.iv_add)!!.performClick()
    }

    @Test
    fun searchPickAndComplete() {
        val controller = start()
        val activity = controller.get()
        // The full list must hold at least five services before the first one is added.
        RecipeLogin.waitFor { (rows(activity).adapter?.itemCount ?: 0) >= 5 }
        // + on the first service (针灸), then search 推拿 and add it twice
        add(activity, 0)
        activity.findViewById<EditText>(R.id.et_search)!!.setText("推拿")
        // The search must narrow the adapter's data to exactly one product, 推拿, which then sits at
        // position 0 for the two taps below.
        RecipeLogin.waitFor { (rows(activity).adapter as TreatmentServerListAdapter).data.map { it.productName } == listOf("推拿") }
        repeat(2) { add(activity, 0) }
        // One 针灸 plus two 推拿 make 210.00. With 针灸 at 50.00, as the referral test shows for the
        // first service, 推拿 adds 160.00, or 80.00 each. This amount is formatted with a space
        // after ¥.
        assertEquals("¥ 210.00", activity.findViewById<TextView>(R.id.tv_amount)!!.text.toString())

        activity.findViewById<TextView>(R.id.tv_complete)!!.performClick()
        // The screen finishes on the click itself, so isFinishing is checked without waiting.
        assertTrue(activity.isFinishing)
        val project = CiteBeanStore.getTreatmentProjects().single()
        // Products keep the order they were added in, and a repeated add raises the count rather
        // than adding a second entry.
        assertEquals(listOf("针灸" to 1, "推拿" to 2), project.productDrugList!!.map { (it as ServiceProductBean).productName to it.count })
        // The stored estimate carries the same total without the currency sign.
        assertEquals("210.00", project.costEstimateBean?.prescriptionPrice)
    }

    @Test
    fun completingWithNoServiceIsRefused() {
        val activity = start().get()
        activity.findViewById<TextView>(R.id.tv_complete)!!.performClick()
        assertEquals("请选择服务项目", RecipeLogin.latestToast())
        assertFalse(activity.isFinishing)
        // A refused completion stores no project at all.
        assertTrue(CiteBeanStore.getRecipeProjects().isEmpty())
    }
}
