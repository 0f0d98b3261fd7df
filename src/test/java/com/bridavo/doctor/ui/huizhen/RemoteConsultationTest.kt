/*
 * Exercises the remote consultation screens from the receiving expert's side under Robolectric.
 * The tests accept an order from the list or the detail screen, chat in its IM group and end it,
 * call the asking doctor over video, and write herbal or patent suggestions. Order state is read
 * back from the server's consultations table through status, and IM traffic is read from
 * TIMManager conversations after each action. Every test begins with ExpertLogin.signIn, and the
 * chat helper also logs in to TUIKit before it opens TXHuiZhenActivity.
 */
package com.bridavo.doctor.ui.huizhen

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.avcall.floatwindow.FloatVideoWindowService
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.ui.diagnosis.ChatReportActivity
import com.bridavo.doctor.ui.huizhen.adapter.HuiZhenListAdapter
import com.bridavo.doctor.ui.msg.TXHistoryChatActivity
import com.bridavo.doctor.ui.msg.TXHuiZhenActivity
import com.bridavo.doctor.ui.recipe.adapter.common.CommonAddDrugsSearchAdapter
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BasePopupView
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import standin.ExpertLogin
import standin.ExpertLogin.tap
import standin.MiscLogin
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class RemoteConsultationTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Throws if no consultation has that orderNo. The tests expect 2 for the waiting list, 3 after
     * accepting and 4 after ending.
     */
    private fun status(server: StandInServer, orderNo: String) = server.find("consultations", "orderNo", orderNo)!!["sheetStatus"]

    /** The consultation chat of [orderNo], signed in to IM as the app does on its home page. */
    private fun chat(orderNo: String): TXHuiZhenActivity {
        // Both callbacks are empty; success is judged instead by the input layout turning visible.
        TUIKit.login("doctor_1001", "sig", object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {}
            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        })
        // The group id is GC plus the order number without its first two characters, so HZ80002
        // becomes GC80002.
        val intent = Intent(app, TXHuiZhenActivity::class.java).putExtra("orderNo", orderNo).putExtra("groupId", "GC" + orderNo.substring(2))
        val chat = ExpertLogin.open(TXHuiZhenActivity::class.java, intent)
        assertTrue(MiscLogin.await { chat.binding.chatLayout.inputLayout.visibility == View.VISIBLE })
        return chat
    }

    /** One of the chat's own buttons, by its label. */
    private fun button(chat: TXHuiZhenActivity, label: String) =
        (chat.binding.chatLayout.inputLayout.getChildAt(0) as ViewGroup).children.first { (it as TextView).text == label }

    /** The consultations other doctors asked me for, by status; accept one from the list and its chat opens. */
    @Test
    fun listReceivedConsultationsAndAcceptOne() {
        val server = ExpertLogin.signIn()
        val orders = ExpertLogin.open(HuiZhenOrdersActivity::class.java, Intent(app, HuiZhenOrdersActivity::class.java).putExtra("currentItem", 1))
        // The waiting list is picked among the screen's fragments by its OrderTypeConst argument,
        // not by position.
        val waiting = orders.supportFragmentManager.fragments.filterIsInstance<HuiZhenListFragment>()
            .first { it.arguments!!.getSerializable("OrderTypeConst") == OrderTypeConst.WAITING_DIAGNOSIS }
        val adapter = waiting.binding.includeList.rvList.adapter as HuiZhenListAdapter
        assertTrue(MiscLogin.await { adapter.data.isNotEmpty() })
        // Every listed order must have sheetStatus 2 before one is accepted.
        assertTrue(adapter.data.all { it.sheetStatus == 2 })
        val index = adapter.data.indexOfFirst { it.orderNo == "HZ80001" }
        // The index comes from the adapter data, so it points at the HZ80001 row wherever that row
        // sits; the accept button is looked up inside that row.
        tap(MiscLogin.rows(waiting.binding.includeList.rvList)[index].findViewById(R.id.btn_receive_ask))
        assertTrue(MiscLogin.await { status(server, "HZ80001") == 3 })
        // peekNextStartedActivity leaves the intent queued for the following line.
        assertTrue(MiscLogin.await { shadowOf(orders).peekNextStartedActivity() != null })
        assertEquals("GC80001", ExpertLogin.next<TXHuiZhenActivity>(orders).intent.getStringExtra("groupId"))
    }

    /** One received consultation (from a system message or the list): accept it and its chat opens. */
    @Test
    fun openConsultationAndAcceptIt() {
        val server = ExpertLogin.signIn()
        val detail = ExpertLogin.open(HuiZhenDetailActivity::class.java, Intent(app, HuiZhenDetailActivity::class.java).putExtra("orderNo", "A2024050100000001"))
        assertTrue(MiscLogin.await { detail.binding.tvOrderAmount.text.toString() == "订单金额：¥30.00" })
        assertEquals(View.VISIBLE, detail.binding.btnReceiveAsk.visibility)
        tap(detail.binding.btnReceiveAsk)
        assertTrue(MiscLogin.await { status(server, "A2024050100000001") == 3 })
        assertTrue(MiscLogin.await { shadowOf(detail).peekNextStartedActivity() != null })
        // Stripping two characters from this order number would not give GC80005, so the group id
        // here comes from the started intent rather than from the order number.
        assertEquals("GC80005", ExpertLogin.next<TXHuiZhenActivity>(detail).intent.getStringExtra("groupId"))
    }

    /** Chat in the consultation group, open its history and the report screen, then end the consultation. */
    @Test
    fun chatInConsultationAndEndIt() {
        val server = ExpertLogin.signIn()
        val chat = chat("HZ80002")
        assertEquals("李秀英", chat.binding.titleBarView.title.toString())
        // started again by the asking doctor: the order reloads and the countdown's tick shows the time left
        chat.binding.tvEndTime.text = ""
        // tvEndTime was cleared so that the await below can pass only on text written after this
        // message. The message is handed straight to onReceiveNewMessage rather than sent through
        // IM.
        chat.onReceiveNewMessage(V2TIMManager.getMessageManager().createCustomMessage("""{"cmd":"start_diagnosis"}""".toByteArray()))
        assertTrue(MiscLogin.await { chat.binding.tvEndTime.text.toString() == "已接诊，剩余问诊时长：23:59" })
        val input = chat.binding.chatLayout.inputLayout
        // The second child of the input layout is the text row: its second child is the EditText,
        // and the send button is found by its label.
        val row = input.getChildAt(1) as ViewGroup
        (row.getChildAt(1) as EditText).setText("请补充舌象照片")
        tap(row.children.first { (it as? TextView)?.text == "发送" })
        // The sent text is looked for among the group conversation's messages through each
        // message's first element.
        val sent = TIMManager.getInstance().getConversation(TIMConversationType.Group, "GC80002").messagesBefore(null, 10)
        assertTrue(sent.any { (it.getElement(0) as? TIMTextElem)?.text == "请补充舌象照片" })

        tap(chat.binding.tvHistoryMsg)
        // nextStartedActivity consumes each intent, so the next check sees only the report
        // screen's intent.
        assertEquals(TXHistoryChatActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        tap(chat.binding.titleBarView.rightTextView)
        assertEquals(ChatReportActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        tap(button(chat, "结束"))
        // Ending needs the confirm inside the popup. The order then reaches status 4, the end-time
        // text changes and the input layout is hidden.
        tap(ExpertLogin.popup<BasePopupView>(chat).findViewById(R.id.tv_confirm))
        assertTrue(MiscLogin.await { status(server, "HZ80002") == 4 })
        assertTrue(MiscLogin.await { chat.binding.tvEndTime.text.toString() == "本次问诊已完成" })
        assertEquals(View.GONE, input.visibility)
    }

    /** A video call from the consultation invites the asking doctor into the order's room; a suggestion opens over it; hang up ends it. */
    @Test
    fun videoCallFromConsultation() {
        ExpertLogin.signIn()
        // Camera and microphone are granted before the call is placed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val chat = chat("HZ80006")
        tap(button(chat, "接通患者"))
        val video = ExpertLogin.next<HuiZhenVideoActivity>(chat)
        // The invitation is a custom message in the one-to-one conversation with doctor_1004; the
        // last message returned is read and its data decoded as text.
        val invites = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "doctor_1004").messagesBefore(null, 10)
        val invite = String((invites.last().getElement(0) as TIMCustomElem).data)
        // The room id 80006 matches the digits of HZ80006; the invite text also serves as the
        // failure message.
        assertTrue(invite, invite.contains("\"action\":\"invite\"") && invite.contains("\"roomId\":80006"))
        // a suggestion written during the call opens in front, the call in its small window; leaving it unsent keeps the call
        ShadowSettings.setCanDrawOverlays(true)
        // Overlay permission and the binding for FloatVideoWindowService are set up before the
        // suggestion button is tapped, so a bindService call for that component receives this
        // service's binder.
        val floatWindow = Robolectric.buildService(FloatVideoWindowService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FloatVideoWindowService::class.java), floatWindow.onBind(null))
        tap(video.binding.btnZjjy)
        tap(ExpertLogin.popup<BasePopupView>(video).findViewById(R.id.btn_xi))
        val suggestion = ExpertLogin.next<SuggestionXiAddActivity>(video)
        // The call screen must not be moved to the back while the suggestion screen is in front.
        assertFalse(shadowOf(video).isTaskMovedToBack)
        tap(suggestion.findViewById(R.id.iv_back))
        assertTrue(suggestion.isFinishing)
        // Backing out of an unsent suggestion finishes the suggestion screen but not the call.
        assertFalse(video.isFinishing)
        tap(video.binding.btnHangup)
        assertTrue(video.isFinishing)
        val hangup = String((TIMManager.getInstance().getConversation(TIMConversationType.C2C, "doctor_1004").messagesBefore(null, 10).last().getElement(0) as TIMCustomElem).data)
        assertTrue(hangup, hangup.contains("\"action\":\"hangup\""))
    }

    /** Write a herbal suggestion (drugs and their quantities are required), preview it and send it; search a patent one's drugs. */
    @Test
    fun writeAndSendHerbalSuggestion() {
        val server = ExpertLogin.signIn()
        val screen = ExpertLogin.open(SuggestZyDrugAddActivity::class.java, Intent(app, SuggestZyDrugAddActivity::class.java)
            .putExtra("dosageForm", "herbal").putExtra("orderNo", "HZ80006").putExtra("askDoctorId", "1004"))
        // Validation runs in order: a missing drug is checked before a zero quantity, and each
        // failing confirm shows its own toast.
        tap(screen.binding.tvConfirm)
        assertEquals("请添加药品", MiscLogin.toast())
        screen.binding.etAddDrug.setText("当归")
        val found = screen.binding.rvSearchList.adapter as CommonAddDrugsSearchAdapter
        assertTrue(MiscLogin.await { found.data.isNotEmpty() })
        // Picking the first search result adds a drug row whose quantity fails the next confirm
        // until it is set.
        tap(MiscLogin.rows(screen.binding.rvSearchList)[0])
        tap(screen.binding.tvConfirm)
        assertEquals("药品数量不能设置为0", MiscLogin.toast())
        MiscLogin.rows(screen.binding.rvDrugsList)[0].findViewById<EditText>(R.id.et_input)!!.setText("12")
        tap(screen.binding.tvConfirm)
        // A preview popup stands between confirm and sending; its confirm stores the suggestion
        // and finishes the screen.
        tap(ExpertLogin.popup<BasePopupView>(screen).findViewById(R.id.btn_confirm))
        assertTrue(MiscLogin.await { screen.isFinishing })
        // The last suggestPrescriptions row is taken as the one just sent.
        val suggestion = server.table("suggestPrescriptions").last()
        assertEquals("HZ80006", suggestion["askOrderNo"])
        assertEquals("herbal", suggestion["type"])
        val drug = (suggestion["drugs"] as List<*>).single() as Map<*, *>
        assertEquals("当归", drug["productName"])
        // quantity is compared as text, so both the number 12 and the string pass.
        assertEquals("12", drug["quantity"].toString())

        // a patent suggestion's drugs are searched on their own screen and picked from the results
        val patent = ExpertLogin.open(SuggestionXiAddActivity::class.java, Intent(app, SuggestionXiAddActivity::class.java)
            .putExtra("dosageForm", "patent").putExtra("orderNo", "HZ80006").putExtra("askDoctorId", "1004"))
        tap(patent.findViewById(R.id.tv_search))
        // The patent screen's search opens SuggestXiSearchActivity, and picking its single result
        // finishes that screen.
        val search = ExpertLogin.next<SuggestXiSearchActivity>(patent)
        search.findViewById<EditText>(R.id.et_platform_search)!!.setText("六味")
        val results = search.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(MiscLogin.await { results.adapter?.itemCount == 1 })
        tap(MiscLogin.rows(results)[0])
        assertTrue(search.isFinishing)
    }
}
