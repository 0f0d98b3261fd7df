/*
 * Opens the system message chat from the conversation list. It checks that tapping each message
 * starts the screen the message names, carrying the id from its text. tapped empties the
 * application's started-activity queue, taps the text, and returns the Intent that tap started, so
 * each check sees only its own Intent. The last step builds the consultation detail from that
 * Intent to show that its order number resolves on the server.
 */
package com.bridavo.doctor.ui.msg

import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.ui.doctorhelp.YsbConversationActivity
import com.bridavo.doctor.ui.huizhen.HuiZhenDetailActivity
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.setup.SetupActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ImLogin
import standin.LoginSteps
import standin.StandIn

/** The system messages open from the conversation list; a message opens what it names. */
@RunWith(RobolectricTestRunner::class)
class TXSystemChatActivityTest {

    private fun tapped(chat: TXSystemChatActivity, text: String) = shadowOf(RuntimeEnvironment.getApplication()).run {
        // Each read of nextStartedActivity removes one queued Intent, so the empty loop drains
        // everything started earlier.
        while (nextStartedActivity != null) Unit
        LoginSteps.tapText(chat.chatLayout, text)
        // The !! fails the test when the tap started nothing.
        nextStartedActivity!!
    }

    @Test
    fun systemMessagesOpenTheScreensTheyName() {
        ImLogin.doctor(StandIn.server())
        val conversations = Robolectric.buildActivity(YsbConversationActivity::class.java).setup().get()
        LoginSteps.tapText(conversations.findViewById<RecyclerView>(R.id.rv_list)!!, "系统消息")
        val chat = LoginSteps.next(conversations, TXSystemChatActivity::class.java)

        // A message about failed real-name verification opens SetupActivity.
        assertEquals(SetupActivity::class.java.name, tapped(chat, "您的实名认证未审核通过，请重新提交认证资料").component!!.className)
        val order = tapped(chat, "患者王小红已支付您开具的订单：M2024050100000000001，请留意发药")
        assertEquals(MorderDetailActivity::class.java.name, order.component!!.className)
        // The order number from the message text is passed on as parentNo.
        assertEquals("M2024050100000000001", order.getStringExtra("parentNo"))
        val consultation = tapped(chat, "您有一条新的【远程会诊】订单：A2024050100000001，请及时处理")
        assertEquals(HuiZhenDetailActivity::class.java.name, consultation.component!!.className)
        // The consultation order number is passed on as orderNo.
        assertEquals("A2024050100000001", consultation.getStringExtra("orderNo"))
        // the order it names is one the server holds: its detail opens
        val detail = Robolectric.buildActivity(HuiZhenDetailActivity::class.java, consultation).setup().get()
        assertTrue(ImLogin.waitFor { detail.binding.tvOrderNo.text.toString() == "订单编号：A2024050100000001" })
    }
}
