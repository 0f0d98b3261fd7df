/*
 * Covers the plans screen (MyRecipeListActivity) and the screens it leads to, for a signed-in
 * doctor whose data is read back from the server tables. The plans helper opens the screen on a
 * chosen tab and idles the main looper so the tab's page is in place; commons reads the stored
 * common plans back. The tests walk the home menu into the history tab, collect, pin and save a
 * platform plan as common, call a secret plan into an herbal prescription, and write a new common
 * plan with its usage.
 */
package com.bridavo.doctor.ui.recipe

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.recipe.session.RecipeSession
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.ui.recipe.adapter.HistoryRecipeListAdapter
import com.bridavo.doctor.ui.recipe.commonrecipe.AddEditCommonRecipeActivity
import com.bridavo.doctor.ui.recipe.commonrecipe.CommonAddSuccessActivity
import com.bridavo.doctor.ui.recipe.commonrecipe.CommonDrugUseActivity
import com.bridavo.doctor.ui.recipe.historyrecipe.HistoryRecipeListFragment
import com.bridavo.doctor.ui.recipe.platform.PlatformRecipeDetailActivity
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Account
import standin.LoginSteps
import standin.StandInServer
import unnamed.RecipeTypeBean

/** The plans page (history / platform / common), a platform plan, a new common plan. */
@RunWith(RobolectricTestRunner::class)
class MyRecipeListActivityTest {

    /**
     * JUnit builds a new instance for each test method, so every test signs in afresh. commons and
     * the finds below read this server's tables.
     */
    private val server: StandInServer = Account.signIn("13800000001")

    /**
     * tab is the index to select; as the tests use them, 0 is the platform plans, 1 the common
     * plans and 2 the history.
     */
    private fun plans(tab: Int): MyRecipeListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyRecipeListActivity::class.java)
        return Robolectric.buildActivity(MyRecipeListActivity::class.java, intent).setup().get().also {
            it.binding.tabLayout.getTabAt(tab)!!.select()
            // Idling the main looper runs whatever the tab change queued, so the caller can find
            // the new page's views.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Returns the names of the common plans stored for doctor 1001, in table order. The tests
     * compare the result as a list, so both order and duplicates matter.
     */
    private fun commons() = server.table("commonProgrammes").filter { it["doctorId"] == 1001 }.map { it["programName"] }

    @Test
    fun homeMenuOpensThePlansWithHistoryPlatformAndCommonPages() {
        val home = LoginSteps.home()
        LoginSteps.menu(home, "方案")
        val plans = LoginSteps.next(home, MyRecipeListActivity::class.java)
        // The menu opens the plans on the third tab, which holds the history fragment.
        assertEquals(2, plans.binding.tabLayout.selectedTabPosition)
        assertTrue(plans.supportFragmentManager.findFragmentById(R.id.fl_fragment_container) is HistoryRecipeListFragment)
        // 历史处方: the prescriptions of the doctor's orders, newest first; a patient's name narrows them
        val history = plans.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)!!.adapter as HistoryRecipeListAdapter
        Account.waitFor { history.data.isNotEmpty() }
        plans.findViewById<EditText>(R.id.et_search)!!.setText("刘芳")
        // After the name search only 刘芳's two orders remain, newest first: M100004 before M100003.
        Account.waitFor { history.data.map { it.no to it.dosageFormName } == listOf("M100004" to "医用材料", "M100003" to "中西成药") }

        plans.binding.tabLayout.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val list = plans.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)!!
        // The platform tab lists two plans until the keyword 调经 narrows them to one.
        Account.waitFor { list.adapter!!.itemCount == 2 }
        plans.findViewById<EditText>(R.id.et_search)!!.setText("调经")
        Account.waitFor { list.adapter!!.itemCount == 1 }
        LoginSteps.tapRow(list, "调经保密方")
    }

    @Test
    fun platformPlanIsCollectedPinnedAndAddedAsCommon() {
        val plans = plans(0)
        LoginSteps.tapText(plans.binding.flFragmentContainer, "桂枝汤加减")
        var detail = LoginSteps.next(plans, PlatformRecipeDetailActivity::class.java)
        Account.waitFor { detail.binding.tvName.text == "桂枝汤加减" }
        assertEquals("甘草 6g，白术 9g，黄芪 15g", detail.binding.tvDrugs.text.toString())
        Account.tap(detail.binding.tvCollect)
        // Collecting finishes the detail screen and flips the stored mark for plan 501 to 1. The
        // plan is then reopened from the list to check the 已收藏 state.
        Account.waitFor { detail.isFinishing }
        assertEquals("添加收藏成功", Account.toast())
        assertEquals(1, server.find("classicalMarks", "id", 501)!!["isCollect"])

        LoginSteps.tapText(plans.binding.flFragmentContainer, "桂枝汤加减")
        detail = LoginSteps.next(plans, PlatformRecipeDetailActivity::class.java)
        Account.waitFor { detail.binding.tvCollect.text == "已收藏" }
        Account.tap(detail.binding.btnSetTop)
        // Pinning changes the button's label to 取消置顶 and shows the top marker.
        Account.waitFor { detail.binding.btnSetTop.text == "取消置顶" }
        assertEquals(View.VISIBLE, detail.binding.tvIsTop.visibility)

        Account.tap(detail.binding.btnRight)
        // Setting the plan as common shows a dialog in the detail screen's own window; its 查看常用方
        // switches the plans screen to tab 1.
        Account.waitFor { LoginSteps.shows(detail.window.decorView, "设为常用方成功") }
        assertEquals(listOf("桂枝汤加减"), commons())
        LoginSteps.tapText(detail.window.decorView, "查看常用方")
        assertEquals(1, plans.binding.tabLayout.selectedTabPosition)

        // the same name again is refused; the doctor renames it
        plans.binding.tabLayout.getTabAt(0)!!.select()
        LoginSteps.tapText(plans.binding.flFragmentContainer, "桂枝汤加减")
        detail = LoginSteps.next(plans, PlatformRecipeDetailActivity::class.java)
        Account.waitFor { detail.binding.tvName.text == "桂枝汤加减" }
        // A second save under the same name brings up a dialog offering 修改. The renamed plan is
        // stored as a second entry, after the first.
        Account.tap(detail.binding.btnRight)
        LoginSteps.tapText(detail.window.decorView, "修改")
        detail.findViewById<EditText>(R.id.et_input)!!.setText("桂枝汤二号")
        Account.tap(detail.findViewById<View>(R.id.tv_confirm)!!)
        Account.waitFor { commons().size == 2 }
        assertEquals("桂枝汤二号", commons()[1])
    }

    @Test
    fun secretPlanIsInvokedIntoTheHerbalPrescription() {
        // 添加 中药饮片 on the prescription: the herbs' page offers the doctor's plans (调取处方)
        RecipeSession.loadProject(RecipeProjectBean(RecipeTypeBean("herbal", "中药饮片", 1)))
        val herbs = Robolectric.buildActivity(AddDrugZYActivity::class.java).setup().get()
        LoginSteps.tapText(herbs.binding.rvDrugsList, "调取处方")
        val plans = LoginSteps.next(herbs, MyRecipeListActivity::class.java)
        plans.binding.tabLayout.getTabAt(0)!!.select()
        LoginSteps.tapText(plans.binding.flFragmentContainer, "调经保密方")
        val detail = LoginSteps.next(plans, PlatformRecipeDetailActivity::class.java)
        Account.waitFor { detail.binding.tvName.text == "调经保密方" }
        assertEquals("当归 10g，川芎 6g，...", detail.binding.tvDrugs.text.toString())
        // A secret plan shows its drugs cut short with a 保密处方 hint, and its right button reads 调用.
        assertTrue(detail.binding.tvPlatformHint.text.contains("保密处方"))
        assertEquals("调用", detail.binding.btnRight.text.toString())
        Account.tap(detail.binding.btnRight)
        Account.waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        // Invoking the plan goes on to the herbal usage screen.
        assertEquals(DrugUserZYActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun commonPlanIsWrittenWithItsUsage() {
        val plans = plans(1)
        Account.tap(plans.binding.titleBarView.rightTextView)
        val editor = LoginSteps.next(plans, AddEditCommonRecipeActivity::class.java)
        // With no drug added, tapping the empty-text row and then the visible send button must be
        // refused with 请添加药品.
        LoginSteps.tapText(editor.binding.rvDrugsList, "")
        val send = (0 until editor.binding.rvDrugsList.childCount).map { editor.binding.rvDrugsList.getChildAt(it).findViewById<View>(R.id.tv_send)!! }
            .first { it.visibility == View.VISIBLE }
        Account.tap(send)
        assertEquals("请添加药品", Account.toast())

        editor.findViewById<EditText>(R.id.et_add_drug)!!.setText("当")
        LoginSteps.tapText(editor.binding.rvSearchList, "当归")
        // Choosing 当归 from the search results grows the list to three rows.
        Account.waitFor { editor.binding.rvDrugsList.adapter!!.itemCount == 3 }
        LoginSteps.tapText(editor.binding.rvDrugsList, "当归")
        val rows = editor.binding.rvDrugsList
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { LoginSteps.shows(it, "当归") }.findViewById<EditText>(R.id.et_input)!!.setText("10")
        LoginSteps.tapText(rows, "")
        Account.tap((0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.tv_send)!! }.first { it.visibility == View.VISIBLE })
        val usage = LoginSteps.next(editor, CommonDrugUseActivity::class.java)

        // Confirm is refused until a number of doses is entered. After that, route, frequency and
        // per-dose amount are each tapped by their text.
        Account.waitFor { usage.binding.rvUse.adapter!!.itemCount == 6 }
        Account.tap(usage.binding.tvConfirm)
        assertEquals("请输入开方剂数", Account.toast())
        usage.findViewById<EditText>(R.id.et_quantity)!!.setText("7")
        listOf("口服", "每日一剂", "一剂二服").forEach { LoginSteps.tapText(usage.binding.rvUse, it) }
        Account.tap(usage.binding.tvConfirm)

        // the name popup over the editor
        val content = editor.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        // The name popup is added to the editor's content view, so once that view has more than
        // one child the popup is its last child.
        Account.waitFor { content.childCount > 1 }
        val popup = content.getChildAt(content.childCount - 1)
        popup.findViewById<EditText>(R.id.et_input)!!.setText("安神方")
        Account.tap(popup.findViewById<View>(R.id.tv_confirm)!!)
        LoginSteps.next(editor, CommonAddSuccessActivity::class.java)
        val saved = server.find("commonProgrammes", "programName", "安神方")!!
        assertEquals("当归", ((saved["drugs"] as List<*>)[0] as Map<*, *>)["commonName"])
        // The stored usage holds the 7 doses and the three tapped choices; the two fields that
        // were never filled are stored as empty strings.
        assertEquals(mapOf("number" to 7, "medicineUsage" to "口服", "medicineFreq" to "每日一剂", "dosage" to "一剂二服", "medicationTime" to "", "contraindications" to ""), saved["usage"])
    }
}
