/*
 * Robolectric tests that drive the doctor's inquiry detail screen from start to finish. The first
 * test starts in an open chat, goes through the 问诊历史 list into a waiting inquiry, and accepts it
 * once the face check passes. The server order's sheetStatus moves from 2 to 3 and the accepted
 * inquiry's chat opens. The second test opens a finished inquiry directly by its sheet_id and
 * follows its record and rating links. Each later screen comes from ChatLogin.next on the screen
 * that started it, and ChatLogin.await polls for asynchronously loaded views before anything is
 * asserted.
 */
package com.bridavo.doctor.ui.diagnosis

import android.Manifest
import android.content.Intent
import com.bridavo.doctor.ui.emr.EmrForAskActivity
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.main.OrderCommentActivity
import com.bridavo.doctor.ui.msg.DiagnosisHistoryActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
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
import standin.ChatLogin
import standin.groupTexts

@RunWith(RobolectricTestRunner::class)
class PatientDiagnosisDetailActivityTest {

    /** From a chat's 问诊历史 the doctor opens the patient's waiting inquiry, passes the face check his account asks for, and accepts it: its chat opens. */
    @Test
    fun acceptAWaitingInquiryAfterTheFaceCheck() {
        val server = ChatLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The camera permission is granted before any activity is built, so the face check reached
        // later does not stop at a runtime permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // the conversation list opens the chat of the inquiry in process
        val chatIntent = Intent(app, TXChatActivity::class.java).putExtra("keyOrderNo", "WZ20240501001").putExtra("KeyGroupId", "@TGS#2A0001")
        val chat = Robolectric.buildActivity(TXChatActivity::class.java, chatIntent).setup().get()
        // The history entry is tapped only after the chat has loaded its order, because askOrder
        // stays null until then.
        assertTrue(ChatLogin.await { chat.askOrder != null })
        ChatLogin.tap(chat.tv_diagnosis_history)

        val history = ChatLogin.next(chat, DiagnosisHistoryActivity::class.java)
        assertTrue(ChatLogin.await { history.binding.rvList.adapter!!.itemCount == 3 })
        val rows = ChatLogin.rows(history.binding.rvList)
        // The rows come in this order, so rows[0] is the 待接诊 one, and tapping it opens order
        // WZ20240601002, which the later server lookups use.
        assertEquals(listOf("待接诊", "进行中", "已完成"), rows.map { ChatLogin.text(it, R.id.tv_order_status) })
        ChatLogin.tap(rows[0])

        val detail = ChatLogin.next(history, PatientDiagnosisDetailActivity::class.java)
        // The button text "开始接诊" shows that the detail has loaded and that the inquiry can still
        // be accepted.
        assertTrue(ChatLogin.await { detail.binding.tvOrderStatus.text == "开始接诊" })
        // The expected text is matched exactly, including the four spaces between name, gender and
        // age.
        assertEquals("王芳    女    36 岁", detail.binding.tvPatientGenderAge.text.toString())
        assertEquals("¥30.00", detail.binding.tvPrice.text.toString())
        assertEquals("微信支付", detail.binding.tvPayType.text.toString())

        val doctor = Account.doctor(server, "13800000001")!!
        // A checkfaceStatus of 1 on the signed-in doctor's server record routes acceptance through
        // FaceAuthActivity, and the finally block restores 0 even when an assertion inside fails.
        doctor["checkfaceStatus"] = 1
        try {
            ChatLogin.tap(detail.binding.tvOrderStatus)
            val face = ChatLogin.next(detail, FaceAuthActivity::class.java)
            assertEquals("faceAsk", face.intent.getStringExtra("faceType"))
            // While the face screen is showing, the order is still at sheetStatus 2, so nothing is
            // accepted on the server before the check passes.
            assertEquals(2, server.find("askOrders", "orderNo", "WZ20240601002")["sheetStatus"])
            Account.tap(face.binding.btnBottom)
        } finally {
            doctor["checkfaceStatus"] = 0
        }

        // The chat is taken from the detail screen, not the face screen, because detail starts it
        // once the face check returns.
        val opened = ChatLogin.next(detail, TXChatActivity::class.java)
        assertEquals("@TGS#2A0003", opened.intent.getStringExtra("KeyGroupId"))
        assertTrue(opened.intent.getBooleanExtra("is_start_diagnosis", false))
        assertEquals(3, server.find("askOrders", "orderNo", "WZ20240601002")["sheetStatus"])
        assertTrue(ChatLogin.await { detail.binding.tvOrderStatus.text == "进行中" })
        // the accepted inquiry's chat greets the patient
        assertTrue(ChatLogin.await { groupTexts("@TGS#2A0003").any { it.startsWith("您好,您的问诊医生张明已进入诊室") } })
    }

    /** A finished inquiry: the patient's rating opens, and the record is offered to supplement. */
    @Test
    fun aFinishedInquiryShowsItsRating() {
        ChatLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        // as 问诊历史 opens it
        val intent = Intent(app, PatientDiagnosisDetailActivity::class.java).putExtra("sheet_id", "WZ20240415003")
        // The inquiry is opened only by its order number under "sheet_id", with no chat in
        // between.
        val detail = Robolectric.buildActivity(PatientDiagnosisDetailActivity::class.java, intent).setup().get()
        assertTrue(ChatLogin.await { detail.binding.tvStatusDetail.text == "患者已评价" })
        assertEquals("补充病历", detail.binding.tvCheckDoctorAdvice.text.toString())
        ChatLogin.tap(detail.binding.tvCheckDoctorAdvice)
        assertEquals("WZ20240415003", ChatLogin.next(detail, EmrForAskActivity::class.java).intent.getStringExtra("orderNo"))

        ChatLogin.tap(detail.binding.tvViewEvaluate)
        val rating = ChatLogin.next(detail, OrderCommentActivity::class.java)
        // The test waits for the third rating to reach 3, which shows the comment has loaded
        // before the other two ratings are compared.
        assertTrue(ChatLogin.await { rating.binding.rating3.progress == 3 })
        assertEquals(listOf(5, 4), listOf(rating.binding.rating1.progress, rating.binding.rating2.progress))
        assertEquals("张明", rating.binding.tvName.text.toString())
    }
}
