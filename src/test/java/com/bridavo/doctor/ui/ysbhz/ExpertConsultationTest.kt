/*
 * Covers the expert consultation screens under Robolectric: browsing and filtering experts,
 * ordering a free consultation for an inquiry sheet, cancelling a waiting one, reading one in
 * progress with its chat, and copying an expert's suggested prescription. Each test signs in
 * through ExpertLogin, whose server tables are checked afterwards, and opens its first screen with
 * open. ExpertLogin.next builds the screen that the previous one started, so the tests walk from
 * screen to screen as a user would. Waiting and row lookups go through MiscLogin.
 */
package com.bridavo.doctor.ui.ysbhz

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.recipe.CiteBeanStore
import app.util.EventPoster
import com.bridavo.doctor.bean.event.inquiry.SelectInquiryEvent
import com.bridavo.doctor.ui.fastrecipe.FastRecipeActivity
import com.bridavo.doctor.ui.huizhen.ExpertsSuggestListActivity
import com.bridavo.doctor.ui.huizhen.adapter.ExpertsSuggestListAdapter
import com.bridavo.doctor.ui.inquiry.InquirySheetDetailActivity
import com.bridavo.doctor.ui.inquiry.InquirySheetHistoryActivity
import com.bridavo.doctor.ui.msg.TXConsultationChatActivity
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.ui.ysbhz.adapter.ConsultationListAdapter
import com.bridavo.doctor.ui.ysbhz.adapter.ExpertsListAdapter
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ExpertLogin
import standin.ExpertLogin.tap
import standin.MiscLogin

@RunWith(RobolectricTestRunner::class)
class ExpertConsultationTest {

    /**
     * A getter, so the application is read when it is used rather than when the test instance is
     * built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Defaults to a plain intent for the class; callers that need extras pass their own intent.
     */
    private fun <A : android.app.Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)) = ExpertLogin.open(cls, intent)

    /** The experts (the EMR's 专家会诊 opens them), by category, and one expert's profile. */
    @Test
    fun browseExpertsByCategoryAndOpenOne() {
        ExpertLogin.signIn()
        val list = open(ExpertsListActivity::class.java)
        val experts = list.binding.includeList.rvList.adapter as ExpertsListAdapter
        assertTrue(MiscLogin.await { experts.data.size == 2 && list.binding.rvTag.adapter!!.itemCount == 3 })
        // the tags flow in lines across the screen
        val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // Gives the tag list an exact 1080×600 size and lays it out so its children exist;
        // getChildAt(2) then picks the third of the three tags.
        list.binding.rvTag.measure(spec(1080), spec(600))
        list.binding.rvTag.layout(0, 0, 1080, 600)
        tap(list.binding.rvTag.getChildAt(2))
        // Choosing that tag narrows the two experts down to one, and that expert is the one opened
        // next.
        assertTrue(MiscLogin.await { experts.data.map { it.doctorName } == listOf("周清") })
        tap(MiscLogin.rows(list.binding.includeList.rvList)[0])
        val info = ExpertLogin.next<ExpertInfoActivity>(list)
        assertTrue(MiscLogin.await { info.binding.tvDoctorName.text.toString() == "周清" })
        assertEquals("中医妇科 | 副主任医师", info.binding.tvDoctorTitle.text.toString())
        assertEquals("预约会诊（¥0/次）", info.binding.btnCall.text.toString())
        tap(info.binding.btnCall)
        // The call button passes the expert's id 2002 to the next screen; 0 is only the default
        // read back when the extra is absent.
        assertEquals(2002, shadowOf(info).nextStartedActivity.getIntExtra("doctorId", 0))
    }

    /** Order a free consultation for a patient's inquiry sheet (the sheet is required) and enter its chat. */
    @Test
    fun orderFreeConsultationAndEnterChat() {
        val server = ExpertLogin.signIn()
        val screen = open(SelectPatientInfoActivity::class.java,
            Intent(app, SelectPatientInfoActivity::class.java).putExtra("doctorId", 2002).putExtra("consultationPrice", "0"))
        // Confirming before any sheet is chosen must bring up the select-sheet toast.
        tap(screen.binding.tvConfirm)
        assertTrue(MiscLogin.await { MiscLogin.toast() == "请选择患者问诊单" })

        tap(screen.binding.llSelectPatient)
        assertEquals(InquirySheetHistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // the sheet list hands back the sheet picked
        EventPoster.post(SelectInquiryEvent(301, "脾胃问诊单", "王建国"))
        // MiscLogin.later runs before the label is read, so the posted event reaches the screen
        // first.
        MiscLogin.later()
        assertEquals("王建国 - 脾胃问诊单", screen.binding.tvSelectPatient.text.toString())
        tap(screen.binding.tvConfirm)
        assertTrue(MiscLogin.await { screen.isFinishing })
        // The new order is taken as the last row of the consultations table, and its sheetStatus
        // is expected to be 2.
        val order = server.table("consultations").last()
        assertEquals(2002, order["doctorId"])
        assertEquals(2, order["sheetStatus"])
        assertEquals("王建国", order["patientName"])
        val chat = ExpertLogin.next<TXConsultationChatActivity>(screen)
        assertTrue(MiscLogin.await { chat.binding.titleBarView.title.toString() == "周清" })
        assertEquals("等待专家接诊", chat.binding.tvEndTime.text.toString())
    }

    /** My consultations by status; cancel one still waiting for the expert, which refunds it. */
    @Test
    fun listMyConsultationsAndCancelOne() {
        val server = ExpertLogin.signIn()
        val records = open(ConsultationRecordsActivity::class.java)
        // The first fragment is taken as the list to search. The row is found by order number
        // because its position depends on the server's ordering.
        val all = records.supportFragmentManager.fragments.first() as ConsultationListFragment
        val adapter = all.binding.includeList.rvList.adapter as ConsultationListAdapter
        assertTrue(MiscLogin.await { adapter.data.any { it.orderNo == "HZ80004" } })
        val row = MiscLogin.rows(all.binding.includeList.rvList)[adapter.data.indexOfFirst { it.orderNo == "HZ80004" }]
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btn_cancel_wz)!!.visibility)
        tap(row.findViewById(R.id.btn_cancel_wz))
        // The cancel button first asks in a popup, and its confirm button sends the cancel.
        tap(ExpertLogin.popup<BasePopupView>(records).findViewById(R.id.tv_confirm))
        // The cancel is checked on the server by sheetStatus becoming 6. The screen then opens the
        // order's detail with the same order number.
        assertTrue(MiscLogin.await { server.find("consultations", "orderNo", "HZ80004")!!["sheetStatus"] == 6 })
        assertTrue(MiscLogin.await { shadowOf(records).peekNextStartedActivity() != null })
        assertEquals("HZ80004", ExpertLogin.next<ConsultationRecordDetailActivity>(records).intent.getStringExtra("orderNo"))
    }

    /** One consultation in process: its order, payment and the way into its chat (a patient's sheet sent there) and the expert's advice. */
    @Test
    fun readOneConsultation() {
        val server = ExpertLogin.signIn()
        val detail = open(ConsultationRecordDetailActivity::class.java,
            Intent(app, ConsultationRecordDetailActivity::class.java).putExtra("orderNo", "HZ80003"))
        assertTrue(MiscLogin.await { detail.binding.tvOrderStatus.text.toString() == "进行中" })
        assertEquals("订单金额：¥ 50.00", detail.binding.tvOrderAmount.text.toString())
        // For this order in process, the btnZjjj button is shown and the cancel button is hidden.
        assertEquals(View.VISIBLE, detail.binding.btnZjjj.visibility)
        assertEquals(View.GONE, detail.binding.btnCancelWz.visibility)
        tap(detail.binding.btnEnterRoom)
        val chat = ExpertLogin.next<TXConsultationChatActivity>(detail)
        // The chat is opened on the group id stored for this order.
        assertEquals("GC80003", chat.intent.getStringExtra("groupId"))
        assertTrue(MiscLogin.await { chat.binding.tvEndTime.text.toString() == "专家已接诊" })
        // the chat's own buttons: 问诊单 sends a patient's sheet into the consultation
        val button = { label: String -> (chat.binding.chatLayout.inputLayout.getChildAt(0) as ViewGroup).children.first { (it as TextView).text == label } }
        tap(button("问诊单"))
        val history = ExpertLogin.next<InquirySheetHistoryActivity>(chat)
        val sheets = history.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(MiscLogin.await { sheets.adapter!!.itemCount == 2 })
        tap(MiscLogin.rows(sheets)[0])
        val sheet = ExpertLogin.next<InquirySheetDetailActivity>(history)
        // The first sheet in the history list is opened, and its base info must start with the
        // name line of that sheet's patient.
        assertTrue(MiscLogin.await { sheet.findViewById<TextView>(R.id.tv_base_info)!!.text.startsWith("姓名：王建国") })
        tap(sheet.findViewById(R.id.btn_send_inquiry))
        // Sending the sheet links it to the consultation: the server order's aiAskOrderId becomes
        // the sheet id 301.
        assertTrue(MiscLogin.await { server.find("consultations", "orderNo", "HZ80003")!!["aiAskOrderId"] == 301 })
        // 结束 asks first, then ends the consultation
        tap(button("结束"))
        tap(ExpertLogin.popup<BasePopupView>(chat).findViewById(R.id.tv_confirm))
        assertTrue(MiscLogin.await { chat.binding.tvEndTime.text.toString() == "本次会诊已结束" })
    }

    /** The expert's suggested prescriptions; copying one starts a new prescription with its drugs. */
    @Test
    fun copyExpertSuggestionIntoNewPrescription() {
        ExpertLogin.signIn()
        val screen = open(ExpertsSuggestListActivity::class.java,
            Intent(app, ExpertsSuggestListActivity::class.java).putExtra("askOrderNo", "HZ80003").putExtra("patientId", "1"))
        val adapter = screen.binding.rvList.adapter as ExpertsSuggestListAdapter
        assertTrue(MiscLogin.await { adapter.data.size == 2 })
        tap(MiscLogin.rows(screen.binding.rvList)[0].findViewById(R.id.btn_copy))
        // The test waits for a started screen before next reads its intent.
        assertTrue(MiscLogin.await { shadowOf(screen).peekNextStartedActivity() != null })
        val patients = ExpertLogin.next<FastRecipeActivity>(screen)
        assertEquals("ConsultationPresSelectPatient", patients.intent.getStringExtra("entrance"))
        // the patient picked, the new prescription keeps the suggestion to open with
        val list = patients.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(MiscLogin.await { list.adapter!!.itemCount > 0 })
        // Picking the patient row by name starts the prescription screen. The suggestion is read
        // back from CiteBeanStore, not from the intent.
        tap(MiscLogin.rows(list).first { it.findViewById<TextView>(R.id.tv_patient_name)?.text == "王建国" })
        assertEquals(RecipeCreateActivity::class.java.name, shadowOf(patients).nextStartedActivity.component!!.className)
        val cite = CiteBeanStore.getSuggestCite()!!
        assertEquals("herbal", cite.dosageForm)
        assertEquals(listOf("当归", "黄芪"), cite.zyDrugList!!.map { it.productName })
    }
}
