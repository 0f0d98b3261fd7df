/*
 * Covers the inquiry sheet screens under Robolectric. The first test starts at the sheet hub and
 * checks its type rows and which default badges show. It then follows a type into its web page and
 * share popup, then the patients' sheet history with one sheet's detail, then the settings screen,
 * each time taking the next activity from the screen that started it. The second test changes the
 * settings and reads the results back from the doctor's sheetConfigs row. Popups are found by
 * searching a window's decor view for their class.
 */
package com.bridavo.doctor.ui.inquiry

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.bridavo.doctor.ui.inquiry.dialog.ChangeDefaultSheetPopupView
import com.bridavo.doctor.ui.inquiry.dialog.CheckExamplePopupView
import com.bridavo.doctor.ui.inquiry.dialog.SheetSharePopupView
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ChatLogin
import standin.first
import standin.withText

@RunWith(RobolectricTestRunner::class)
class InquirySheetSettingsTest {

    /**
     * The sheet hub (opened from the inquiry chat's 问诊单) lists the sheet types
     * with the doctor's defaults; a type opens its sheet page, whose link is shared; the patients'
     * sheets and one sheet open from the hub; the settings too.
     */
    @Test
    fun hubSheetsShareAndHistory() {
        ChatLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        val hub = Robolectric.buildActivity(InquirySheetMannerActivity::class.java, Intent(app, InquirySheetMannerActivity::class.java)).setup().get()
        assertTrue(ChatLogin.await { hub.binding.rvSheetList.adapter!!.itemCount == 2 })
        assertEquals("共2个", hub.binding.tvSheetCount.text.toString())
        val types = ChatLogin.rows(hub.binding.rvSheetList)
        assertEquals("共12题", ChatLogin.text(types[0], R.id.tv_topic_count))
        // A badge counts as shown only when VISIBLE; findViewById must find it, or the !! throws.
        val shown = { row: View, id: Int -> row.findViewById<View>(id)!!.visibility == View.VISIBLE }
        // Badge visibility is awaited separately from the count. Of the badges checked, the first
        // type shows only the male one and the second only the female one.
        assertTrue(ChatLogin.await { shown(types[0], R.id.tv_male_default) && !shown(types[0], R.id.tv_female_default) })
        assertTrue(shown(types[1], R.id.tv_female_default) && !shown(types[1], R.id.tv_kid_default))

        // 50: the spleen sheet's page, shared by its link
        ChatLogin.tap(types[1])
        val write = ChatLogin.next(hub, WriteInquirySheetActivity::class.java)
        assertEquals("spleen", write.intent.getStringExtra("type"))
        // once the page has loaded, 分享
        assertTrue(ChatLogin.await { write.window.decorView.first<android.webkit.WebView>()?.let { shadowOf(it).lastLoadedUrl } != null })
        ChatLogin.tap(write.binding.titleBarView.rightTextView)
        val share = write.window.decorView.first<SheetSharePopupView>()!!
        ChatLogin.tap(share.findViewById(R.id.tv_copy_link)!!)
        // The copied link is read back from the first item on the system clipboard, and only its
        // tail is checked.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip.endsWith("h5/askOrder?type=spleen&doctorId=1001&share=1"))
        assertEquals("已复制", ChatLogin.toast())
        // its poster (QR code, title): the picture 保存海报 and the WeChat shares make of it
        val poster = share.findViewById<View>(R.id.cl_share_placard)!!
        // The poster must contain an ImageView and render to a bitmap of non-zero height.
        assertTrue(poster.first<ImageView>() != null && ImageUtils.view2Bitmap(poster).height > 0)

        // 51, 52: the patients' sheets, then one of them
        ChatLogin.tap(hub.binding.titleBarView.rightTextView)
        val history = ChatLogin.next(hub, InquirySheetHistoryActivity::class.java)
        val sheets = history.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(ChatLogin.await { sheets.adapter!!.itemCount == 2 })
        ChatLogin.tap(ChatLogin.rows(sheets)[0])
        val detail = ChatLogin.next(history, InquirySheetDetailActivity::class.java)
        assertTrue(ChatLogin.await { ChatLogin.text(detail.window.decorView, R.id.tv_base_info).startsWith("姓名：王建国") })

        // Settings open from a row of the hub; the test ends once that activity has started.
        ChatLogin.tap(hub.binding.llSetupInquirySheet)
        ChatLogin.next(hub, SetupInquirySheetActivity::class.java)
    }

    /** The defaults for men, women and children and the sheet switches; a default confirmed with no sheet picked is refused. */
    @Test
    fun setDefaultSheetsAndSwitches() {
        val server = ChatLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        val setup = Robolectric.buildActivity(SetupInquirySheetActivity::class.java, Intent(app, SetupInquirySheetActivity::class.java)).setup().get()
        val binding = setup.binding
        assertTrue(ChatLogin.await { binding.tvMaleSheet.text == "通用问诊单" })
        assertEquals("脾胃问诊单", binding.tvFemaleSheet.text.toString())
        assertEquals("", binding.tvKidsSheet.text.toString())
        // The sheetConfigs row for doctor 1001, whose fields the later checks read.
        val config = server.find("sheetConfigs", "doctorId", 1001)

        ChatLogin.tap(binding.sbSheetTopic)
        // Tapping the switch is expected to store titleSwitch as 1.
        assertTrue(ChatLogin.await { config["titleSwitch"] == 1 })
        // The notice is looked up by its exact string anywhere in the window.
        assertTrue(ChatLogin.await { setup.window.decorView.withText("打开后所有题目都为必填，请确保无非必填项！六经辨证问诊单含妇科问题，男患者相关题目不显示。") != null })

        ChatLogin.tap(binding.tvCheckSendSheetExample)
        assertTrue(setup.window.decorView.first<CheckExamplePopupView>()!!.first<ImageView>() != null)

        // children have no default yet: confirming without a pick is refused
        ChatLogin.tap(binding.tvKidsChange)
        // The wait covers both the popup appearing and its list reaching two rows.
        assertTrue(ChatLogin.await { setup.window.decorView.first<ChangeDefaultSheetPopupView>()?.findViewById<RecyclerView>(R.id.rv_sheet_list)?.adapter?.itemCount == 2 })
        var picker = setup.window.decorView.first<ChangeDefaultSheetPopupView>()!!
        ChatLogin.tap(picker.findViewById(R.id.tv_confirm)!!)
        assertTrue(ChatLogin.await { ChatLogin.toast() == "请选择问诊单" })
        // A refused confirm leaves child unset in the config.
        assertEquals(null, config["child"])
        ChatLogin.tap(binding.tvKidsChange)
        // The picker is looked up again after reopening instead of reusing the earlier reference.
        picker = setup.window.decorView.first<ChangeDefaultSheetPopupView>()!!
        // Picking row 1 and confirming shows that sheet's name and stores spleen as child.
        ChatLogin.tap(ChatLogin.rows(picker.findViewById(R.id.rv_sheet_list)!!)[1])
        ChatLogin.tap(picker.findViewById(R.id.tv_confirm)!!)
        assertTrue(ChatLogin.await { binding.tvKidsSheet.text == "脾胃问诊单" })
        assertEquals("spleen", config["child"])
    }
}
