/*
 * Exercises the inquiry chat screen with the IM SDK. One long test sends a common phrase and a
 * photo, checks the sheet and prescription shortcuts, runs the platform call with a wrong number
 * and then a valid one, and ends the inquiry. A second test opens the history. The chat is built
 * directly from an Intent carrying the order number and the IM group id. Each step waits with
 * ChatLogin.await until askOrder loads or a message, toast or started activity appears. Results
 * are checked on the screen, in the IM group's messages and in the server's askOrders row.
 */
package com.bridavo.doctor.ui.msg

import android.Manifest
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.ui.commonphrase.dialog.CommonPhrasePopupView
import com.bridavo.doctor.ui.inquiry.InquirySheetMannerActivity
import com.bridavo.doctor.ui.msg.dialog.ChangePhoneConfirmPopupView
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.impl.ConfirmPopupView
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMManager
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
import standin.first
import standin.groupTexts
import standin.withText

@RunWith(RobolectricTestRunner::class)
class InquiryChatTest {

    /**
     * In a phone inquiry's chat the doctor sends a common phrase and a photo, opens the sheet
     * hub and the prescription, has the platform call the patient (another number; a wrong one is
     * refused) and ends the inquiry.
     */
    @Test
    fun chatCallAndEndAnInquiry() {
        val server = ChatLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Storage is granted for the photo and CALL_PHONE for the call, so neither step stops on a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE)
        val intent = Intent(app, TXChatActivity::class.java).putExtra("keyOrderNo", "WZ20240602004").putExtra("KeyGroupId", "@TGS#2A0005")
        val chat = Robolectric.buildActivity(TXChatActivity::class.java, intent).setup().get()
        // A loaded askOrder marks the chat as ready, and the buttons below act on it.
        assertTrue(ChatLogin.await { chat.askOrder != null })
        val root = chat.window.decorView

        ChatLogin.tap(root.withText("常用语")!!)
        // The phrase popup is found by type under the decor view, and its list fills
        // asynchronously.
        val phrases = root.first<CommonPhrasePopupView>()!!.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(ChatLogin.await { phrases.adapter!!.itemCount > 0 })
        // Tapping the first phrase only fills the input; 发送 is what sends it.
        ChatLogin.tap(ChatLogin.rows(phrases)[0])
        assertEquals("您好，请详细描述一下您的症状", chat.chat_layout.first<EditText>()!!.text.toString())
        ChatLogin.tap(root.withText("发送")!!)
        // groupTexts reads the group's text messages, so this proves the phrase went out through
        // IM and not just onto the screen.
        assertTrue(ChatLogin.await { groupTexts("@TGS#2A0005").contains("您好，请详细描述一下您的症状") })

        ChatLogin.tap(root.withText("相册")!!)
        Account.pickPicture(chat, "tongue.jpg")
        assertTrue(ChatLogin.await {
            // The photo counts as sent if any of the group's last 10 messages has an image as its
            // first element.
            TIMManager.getInstance().getConversation(TIMConversationType.Group, "@TGS#2A0005").messagesBefore(null, 10).any { it.getElement(0).type == TIMElemType.Image }
        })

        ChatLogin.tap(root.withText("问诊单")!!)
        // 问诊单 and 开方 only start screens, so only the class of each started Intent is checked.
        assertEquals(InquirySheetMannerActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        ChatLogin.tap(root.withText("开方")!!)
        assertEquals(RecipeCreateActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        // the platform phone: the doctor's own number is offered; he gives another one
        ChatLogin.tap(root.withText("电话")!!)
        assertTrue(root.withText("平台将呼叫您的手机：13800000001") != null)
        // Cancelling the offer of the doctor's own number brings up the dialog for entering
        // another one.
        ChatLogin.tap(root.findViewById<android.view.View>(R.id.tv_cancel)!!)
        val number = root.first<ChangePhoneConfirmPopupView>()!!.first<EditText>()!!
        // This 7-digit number should produce the wrong-number toast.
        number.setText("1391234")
        ChatLogin.tap(root.findViewById<android.view.View>(R.id.tv_confirm)!!)
        assertTrue(ChatLogin.await { ChatLogin.toast() == "请输入正确的手机号" })
        // The whole flow is repeated from 电话, this time with an 11-digit number.
        ChatLogin.tap(root.withText("电话")!!)
        ChatLogin.tap(root.findViewById<android.view.View>(R.id.tv_cancel)!!)
        root.first<ChangePhoneConfirmPopupView>()!!.first<EditText>()!!.setText("13912345678")
        ChatLogin.tap(root.findViewById<android.view.View>(R.id.tv_confirm)!!)
        // the relay number the platform gave is dialled
        assertTrue(ChatLogin.await { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_DIAL && it.dataString == "tel:02088880004" } })
        // The typed number is stored on the server row as doctorBuildPhone.
        assertEquals("13912345678", server.find("askOrders", "orderNo", "WZ20240602004")["doctorBuildPhone"])

        ChatLogin.tap(root.withText("结束")!!)
        ChatLogin.tap(root.first<ConfirmPopupView>()!!.findViewById<android.view.View>(R.id.tv_confirm)!!)
        // After the end is confirmed, the end-time text shows the completed notice and the server
        // row's sheetStatus becomes 4.
        assertTrue(ChatLogin.await { chat.tv_end_time.text.toString() == "本次问诊已完成" })
        assertEquals(4, server.find("askOrders", "orderNo", "WZ20240602004")["sheetStatus"])
    }

    /** From the chat the doctor reads the inquiry's earlier messages, kept by the server. */
    @Test
    fun readTheHistoryOfAnInquiry() {
        ChatLogin.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), TXChatActivity::class.java)
            .putExtra("keyOrderNo", "WZ20240501001").putExtra("KeyGroupId", "@TGS#2A0001")
        val chat = Robolectric.buildActivity(TXChatActivity::class.java, intent).setup().get()
        assertTrue(ChatLogin.await { chat.askOrder != null })
        // The history is opened only after askOrder has loaded.
        ChatLogin.tap(chat.findViewById(R.id.tv_history_msg)!!)

        val history = ChatLogin.next(chat, TXHistoryChatActivity::class.java)
        val root = history.window.decorView
        assertTrue(ChatLogin.await { root.withText("医生您好，我这两天有点咳嗽") != null })
        // The second line is checked without waiting, because the first line showing means the
        // history has loaded.
        assertTrue(root.withText("您好，请描述一下症状") != null)
    }
}
