/*
 * Walks the citation path that starts from a prescription. A plain Activity is built as the caller
 * of InquirySheetHistoryActivity.startWithPatient, and each later screen is taken from the intent
 * its predecessor started. The test checks the single sheet row and its detail and cites the chief
 * complaint into CiteBeanStore and a RecipeCreateActivity intent. It then opens the sheet types
 * and the sheet's web page, whose URL carries the same query; findWebView locates that page's
 * WebView.
 */
package com.bridavo.doctor.ui.inquiry

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recipe.CiteBeanStore
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ReferralLogin

/** From the prescription's 诊断报告, the patient's sheet reports; cite the chief complaint; write a new sheet. */
@RunWith(RobolectricTestRunner::class)
class InquirySheetTest {

    @Test
    fun citeASheetAndWriteANewOne() {
        ReferralLogin.signIn()
        val recipe = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The query is passed on unchanged and reappears after doctorId in the page URL checked
        // below.
        val query = "&entrance=yizhu&patientName=王建国&patientId=1"
        InquirySheetHistoryActivity.startWithPatient(recipe, "1", query, InquiryType.CiteBzzs)
        val history = ReferralLogin.started(recipe) as InquirySheetHistoryActivity
        val list = history.findViewById<RecyclerView>(R.id.rv_list)!!
        // Exactly one sheet row must arrive for this patient.
        assertTrue(ReferralLogin.await { list.adapter!!.itemCount == 1 })
        val row = ReferralLogin.rows(list).single()
        assertEquals("患者：王建国 男 44岁", row.findViewById<TextView>(R.id.tv_patient_info)!!.text.toString())

        row.performClick()
        val detail = ReferralLogin.started(history) as InquirySheetDetailActivity
        val text = { id: Int -> detail.findViewById<TextView>(id)!!.text.toString() }
        // A non-empty record text is taken as the sign that the detail has loaded.
        assertTrue(ReferralLogin.await { text(R.id.tv_record_detail).isNotEmpty() })
        assertTrue(text(R.id.tv_base_info).startsWith("姓名：王建国 性别：男 年龄：44岁"))
        // The record text is a section heading followed by numbered question and answer lines,
        // separated by newlines.
        assertEquals("饮食：\n1.食欲如何食欲差\n2.是否反酸无", text(R.id.tv_record_detail))
        // the sheet holds no pictures: nothing to cite
        detail.findViewById<View>(R.id.tv_cite_pics)!!.performClick()
        assertEquals("暂无图片，无法引用", ReferralLogin.toast())
        ReferralLogin.later()
        detail.findViewById<View>(R.id.tv_cite_chief)!!.performClick()
        detail.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // Confirming stores a cite whose chiefComplaint equals the whole record text, and it
        // starts the recipe screen.
        assertEquals(text(R.id.tv_record_detail), CiteBeanStore.getInquiryCite()!!.chiefComplaint)
        val open = shadowOf(detail).nextStartedActivity
        assertEquals(RecipeCreateActivity::class.java.name, open.component!!.className)
        // The recipe intent's OpenRecipeInfo must be marked as an AI cite.
        assertTrue(open.getParcelableExtra<OpenRecipeInfo>("openRecipeInfo")!!.isAICite)

        // 问诊单填写: the sheet types, then the sheet page for this patient
        history.findViewById<TextView>(R.id.tv_right)!!.performClick()
        // After the tap, the test waits for rv_sheet_list to be present in the history window
        // before using it.
        assertTrue(ReferralLogin.await { history.findViewById<View>(R.id.rv_sheet_list) != null })
        val types = history.findViewById<RecyclerView>(R.id.rv_sheet_list)!!
        ReferralLogin.rows(types)[1].performClick()
        val write = ReferralLogin.started(history) as WriteInquirySheetActivity
        val h5 = write.findViewById<android.widget.FrameLayout>(R.id.fl_h5_view)!!
        val loaded = { findWebView(h5)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(ReferralLogin.await { loaded() != null })
        // The URL ends with type=spleen&doctorId=1001 followed directly by the query, which itself
        // starts with an ampersand.
        assertTrue(loaded()!!.endsWith("h5/askOrder?type=spleen&doctorId=1001$query"))
        // the page reports the filled-in sheet: its report opens for citing
        write.aiConsultation(301)
        // After aiConsultation(301), the started intent carries the id as the string 301 and
        // InquiryType.Cite, not the CiteBzzs the history was opened with.
        val next = shadowOf(write).nextStartedActivity
        assertEquals("301", next.getStringExtra("sheetId"))
        assertEquals(InquiryType.Cite, next.getParcelableExtra<InquiryType>("InquiryType"))
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a WebView, otherwise the
     * first WebView among a group's descendants, or null.
     */
    private fun findWebView(view: View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
