package com.bridavo.doctor.ui.doctorhelp

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.AccountInfoViewModel
import com.bridavo.doctor.bean.event.ConversationTypeBean
import com.bridavo.doctor.bean.event.im.ConversationMsgUpdateEvent
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent
import com.jupin.yishibang.doctor.R
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.ImLogin
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class YsbConversationActivityTest {

    private val server = StandIn.server()

    /** A view of a laid-out row (null while the list has not laid that row out). */
    private fun cell(list: RecyclerView, position: Int, id: Int): TextView? =
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(id)

    private fun row(list: RecyclerView, position: Int, id: Int): String? = cell(list, position, id)?.text?.toString()

    @Test
    fun imMessageShowsInTheListWithItsUnreadCount() {
        ImLogin.doctor(server)
        // the system account writes to the doctor, who is not signed in to IM on this phone yet
        ImLogin.sendAs("administrator", "doctor_1001", V2TIMManager.getMessageManager().createTextMessage("实名认证未审核通过"))
        // what the home page does with each IM message (MainActivity.handleMessages)
        TIMManager.getInstance().addMessageListener { msgs -> msgs.forEach { EventBus.getDefault().post(ConversationMsgUpdateEvent(it)) }; false }

        val activity = Robolectric.buildActivity(YsbConversationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        // header (the push message lists) and the doctor's three conversations, latest first
        assertTrue(ImLogin.waitFor { list.adapter!!.itemCount == 4 && row(list, 1, R.id.tv_name) == "王芳 女 36岁" })

        AccountInfoViewModel().getAccountAndLogin()
        assertTrue(ImLogin.waitFor { row(list, 1, R.id.tv_name) == "系统消息" })
        assertEquals("实名认证未审核通过", row(list, 1, R.id.tv_desc))
        assertEquals("2", row(list, 1, R.id.conversation_unread))

        // reading the system messages clears the count (TXSystemChatActivity after setReadMessage)
        EventBus.getDefault().post(ConversationRefreshUnreadEvent(ConversationTypeBean(TIMConversationType.C2C, "administrator")))
        assertTrue(ImLogin.waitFor {
            cell(list, 1, R.id.conversation_unread)?.let { it.visibility != android.view.View.VISIBLE } == true
        })
    }
}
