/*
 * Plays both sides of an inquiry chat over the IM SDK in one test. It logs in as the patient to
 * reach the group, logs out, then starts the app as a returning doctor and opens the chat from the
 * home page. Switching the IM login between the two accounts with signIn lets the test send as the
 * patient and read what the doctor sent, so the order of logins matters. It ends by opening the
 * history screen from the chat.
 */
package com.bridavo.doctor.ui.msg

import android.widget.EditText
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Account
import standin.HomeStart

@RunWith(RobolectricTestRunner::class)
class TXChatActivityTest {

    private val group = "@TGS#2A0001"

    /**
     * Logs the IM SDK in with a signature of "sig-" plus the account. Both callbacks are empty, so
     * a failed login shows up only through later waits.
     */
    private fun signIn(account: String) = V2TIMManager.getInstance().login(account, "sig-$account", object : V2TIMCallback {
        override fun onSuccess() {}
        override fun onError(code: Int, desc: String?) {}
    })

    /** From the home page's conversation the doctor chats with the patient through IM, and reads the history. */
    @Test
    fun doctorAndPatientChat() {
        signIn("patient_2001") // the patient's phone is in the inquiry's group
        TIMManager.getInstance().getConversation(TIMConversationType.Group, group)
        V2TIMManager.getInstance().logout(null)

        HomeStart.returningDoctor()
        val home = HomeStart.launch()
        // Waits until the IM login belongs to doctor_1001 and the home list shows the patient row
        // before tapping it.
        Account.waitFor { V2TIMManager.getInstance().loginUser == "doctor_1001" && HomeStart.texts(home).contains("王芳 女 36岁") }
        HomeStart.tap(home, "王芳 女 36岁")
        val chat = HomeStart.next(home, TXChatActivity::class.java)
        Account.waitFor { chat.askOrder != null }
        assertEquals("WZ20240501001", chat.askOrder.orderNo)
        assertTrue(HomeStart.texts(chat).containsAll(listOf("王芳  女  36岁", "问诊中", "问诊历史", "患者档案")))

        // The message input is the single EditText among the input layout's touchables.
        chat.chat_layout.inputLayout.touchables.filterIsInstance<EditText>().single().setText("请问咳嗽几天了？")
        HomeStart.tap(chat, "发送")
        Account.waitFor { HomeStart.texts(chat).contains("请问咳嗽几天了？") }

        // the patient reads it and sends the record of the visit; the doctor's phone receives it on reconnecting
        signIn("patient_2001")
        // Once logged back in as the patient, the doctor's question is the last of the group's
        // last 10 messages.
        val received = TIMManager.getInstance().getConversation(TIMConversationType.Group, group).messagesBefore(null, 10)
        assertEquals("请问咳嗽几天了？", (received.last().getElement(0) as TIMTextElem).text)
        val record = """{"cmd":"md_record","data":{"type":1,"patientName":"王芳","patientSex":"女","patientAge":36,"orgName":"城东社区卫生服务中心","askDetail":"咳嗽两天","hasRecipe":0}}"""
        // The record JSON is sent to the group as the bytes of a custom message, and the doctor's
        // chat renders the md_record command as a record card.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(record.toByteArray()), null, group, 0, false, null, null)
        // Logging the doctor back in is what brings the record into the open chat.
        signIn("doctor_1001")
        Account.waitFor { HomeStart.texts(chat).contains("患者发送病历") }
        assertTrue(HomeStart.texts(chat).contains("问诊详情: 咳嗽两天"))

        // 历史消息: the messages the server keeps for the inquiry's group
        HomeStart.tap(chat, "历史消息")
        val history = HomeStart.next(chat, TXHistoryChatActivity::class.java)
        Account.waitFor { HomeStart.texts(history).contains("医生您好") }
    }
}
