/*
 * Walks the consultation-room screens against the test server and checks both what is shown and
 * the rows the server's tables hold afterwards. The first test lists rooms, pins one, searches for
 * a room and applies to join it, then creates a room of its own. The second test, inside room
 * G10001, agrees to a join request, changes the join check and names a manager. It then signs in
 * as a second doctor, whose apply is refused. applyToPaediatrics serves both tests and expects the
 * search screen to be open already. Steps run in order because each changes server state that the
 * next one asserts on.
 */
package com.bridavo.doctor.ui.consultation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bridavo.doctor.ui.consultation.adapter.ConsultationRoomListAdapter
import com.bridavo.doctor.ui.consultation.adapter.RoomMemberListAdapter
import com.bridavo.doctor.ui.consultation.adapter.RoomNewApplyMemberListAdapter
import com.bridavo.doctor.ui.consultation.dialog.ApplyVerifyPopup
import com.bridavo.doctor.ui.consultation.dialog.RoomBottomListPopup
import com.bridavo.doctor.ui.consultation.dialog.TopSetPopupView
import com.bridavo.doctor.ui.consultation.dialog.VerifyMethodChangePopup
import com.bridavo.doctor.ui.main.fragment.ConsultationRoomFragment
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ExpertLogin
import standin.ExpertLogin.tap
import standin.MiscLogin
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ConsultationRoomTest {

    /**
     * Looks up a room row by groupId; the !! makes a missing room fail the test at once.
     */
    private fun room(server: StandInServer, groupId: String) = server.find("cloudGroups", "groupId", groupId)!!

    /**
     * Returns the membership row of a doctor in a group, or null when the doctor is not a member.
     * doctorId is compared with an Int, so it only matches a value stored as an Int.
     */
    private fun member(server: StandInServer, groupId: String, doctorId: Int) =
        server.table("cloudGroupMembers").find { it["groupId"] == groupId && it["doctorId"] == doctorId }

    /** Finds 儿科会诊室 and applies to join it with a reason (the reason is required). */
    private fun applyToPaediatrics(search: RoomSearchActivity) {
        search.binding.etSearch.setText("儿科")
        val adapter = search.binding.includeList.rvList.adapter as ConsultationRoomListAdapter
        // The search follows the text change, so the list is polled until 儿科会诊室 is the only room
        // listed.
        assertTrue(MiscLogin.await { adapter.data.map { it.groupName } == listOf("儿科会诊室") })
        val row = MiscLogin.rows(search.binding.includeList.rvList)[0]
        assertEquals("申请加入", row.findViewById<TextView>(R.id.tv_enter)!!.text.toString())
        tap(row.findViewById(R.id.tv_enter))
        val popup = ExpertLogin.popup<ApplyVerifyPopup>(search)
        // The first send has no reason yet and is expected to be refused with a toast.
        tap(popup.findViewById(R.id.tv_send))
        assertEquals("请填写申请原因", MiscLogin.toast())
        popup.findViewById<EditText>(R.id.et_apply_reason)!!.setText("想学习儿科病例")
        tap(popup.findViewById(R.id.tv_send))
    }

    /** Home 会诊 lists the pinned rooms (folded) above the joined ones; pin one, find a room and apply to join it, open my own room. */
    @Test
    fun listPinSearchApplyAndCreateRooms() {
        val server = ExpertLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = ExpertLogin.open(ConsultationRoomActivity::class.java, Intent(app, ConsultationRoomActivity::class.java))
        // single() requires the activity to host exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as ConsultationRoomFragment
        val list = fragment.binding.includeList.rvList
        val adapter = list.adapter as ConsultationRoomListAdapter
        assertTrue(MiscLogin.await { adapter.data.isNotEmpty() })
        // The adapter holds only the two joined rooms that are not pinned; pinned rooms are laid
        // out in ll_top_layout.
        assertEquals(listOf("中医内科会诊室", "针灸交流诊室"), adapter.data.map { it.groupName })
        val rows = MiscLogin.rows(list)
        val top = activity.findViewById<android.view.ViewGroup>(R.id.ll_top_layout)!!
        // Folded, the top layout shows one pinned room. The expand label counts 2, and tapping it
        // shows both.
        assertEquals(1, top.childCount)
        assertEquals("疑难病例讨论群", top.getChildAt(0).findViewById<TextView>(R.id.tv_room_name)!!.text.toString())
        val expand = activity.findViewById<TextView>(R.id.tv_expand)!!
        assertEquals("展开全部（2）", expand.text.toString())
        tap(expand)
        assertEquals(2, top.childCount)

        // pin 针灸交流诊室
        rows[2].performLongClick()
        // The long press opens the pin popup. Its action is checked to read 置顶该诊室 before it is
        // tapped.
        tap(ExpertLogin.popup<TopSetPopupView>(activity).findViewById<TextView>(R.id.tv_to_top)!!.also { assertEquals("置顶该诊室", it.text.toString()) })
        // Once pinned, the room leaves the joined list, and doctor 1001's membership in G10006
        // gets isTop 1.
        assertTrue(MiscLogin.await { adapter.data.map { it.groupName } == listOf("中医内科会诊室") })
        assertEquals(1, member(server, "G10006", 1001)!!["isTop"])

        // find a room and apply
        tap(fragment.binding.tvSearch)
        val search = ExpertLogin.next<RoomSearchActivity>(activity)
        applyToPaediatrics(search)
        // The apply is stored as a row for G10003 and doctor 1001 in cloudGroupApplies.
        assertTrue(MiscLogin.await { server.table("cloudGroupApplies").any { it["groupId"] == "G10003" && it["doctorId"] == 1001 } })
        assertTrue(MiscLogin.await { MiscLogin.toast() == "申请已发送，等待管理员验证" })

        // open a room of my own
        tap(MiscLogin.rows(list).last().findViewById(R.id.ll_open_cloud_room))
        val input = ExpertLogin.popup<BasePopupView>(activity)
        input.findViewById<EditText>(R.id.et_input)!!.setText("脾胃病会诊室")
        tap(input.findViewById(R.id.tv_confirm))
        assertTrue(MiscLogin.await { server.table("cloudGroups").any { it["groupName"] == "脾胃病会诊室" } })
        val created = server.table("cloudGroups").first { it["groupName"] == "脾胃病会诊室" }
        // The creator is stored in the new group with role 1.
        assertEquals(1, member(server, created["groupId"].toString(), 1001)!!["role"])
        // The test waits for the started intent before building the chat screen from it.
        assertTrue(MiscLogin.await { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null })
        val chat = ExpertLogin.next<ConsultationRoomChatActivity>(activity)
        assertTrue(MiscLogin.await { chat.binding.titleBarView.title.toString() == "脾胃病会诊室" })
    }

    /** In my room, agree to a join request, change how doctors join and set a manager; a doctor without real-name check may not apply. */
    @Test
    fun manageMyRoomAndRefuseUncheckedApplicant() {
        val server = ExpertLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        val chat = ExpertLogin.open(ConsultationRoomChatActivity::class.java, Intent(app, ConsultationRoomChatActivity::class.java).putExtra("groupId", "G10001"))
        // The new-apply banner appears once the room's data has loaded, showing a count of 1.
        assertTrue(MiscLogin.await { chat.binding.tvNewApply.visibility == View.VISIBLE })
        assertEquals("1条新的入群申请", chat.binding.tvNewApply.text.toString())

        tap(chat.binding.tvNewApply)
        val applies = ExpertLogin.next<RoomNewApplyActivity>(chat)
        val applyAdapter = applies.binding.rvList.adapter as RoomNewApplyMemberListAdapter
        assertTrue(MiscLogin.await { applyAdapter.data.size == 1 })
        tap(MiscLogin.rows(applies.binding.rvList)[0].findViewById(R.id.tv_agree))
        // Agreeing adds doctor 1005 as a member of G10001.
        assertTrue(MiscLogin.await { member(server, "G10001", 1005) != null })

        // 设置 → 加入验证方式 → 自动通过
        fun menu(index: Int) {
            // Each call reopens the settings sheet from the title bar and checks its three entries
            // before tapping one: 0 opens manager setting and 1 opens the join check.
            tap(chat.binding.titleBarView.rightTextView)
            val sheet = ExpertLogin.popup<RoomBottomListPopup>(chat)
            val rows = MiscLogin.rows(sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)!!)
            assertEquals(listOf("设置管理员", "加入验证方式", "解散诊室"), rows.map { it.findViewById<TextView>(R.id.tv_item)!!.text.toString() })
            tap(rows[index])
        }
        menu(1)
        tap(ExpertLogin.popup<VerifyMethodChangePopup>(chat).findViewById(R.id.tv_auto_verify))
        // Choosing auto-pass stores verifyType 1 on room G10001.
        assertTrue(MiscLogin.await { room(server, "G10001")["verifyType"] == 1 })

        // 设置 → 设置管理员: 李华
        menu(0)
        val managers = ExpertLogin.next<RoomSetMangerActivity>(chat)
        val memberAdapter = managers.binding.includeList.rvList.adapter as RoomMemberListAdapter
        assertTrue(MiscLogin.await { memberAdapter.data.isNotEmpty() })
        val rows = MiscLogin.rows(managers.binding.includeList.rvList)
        // The row is chosen by the doctor's index in the adapter data, so the rows and the data
        // must line up one to one on this screen.
        tap(rows[memberAdapter.data.indexOfFirst { it.doctorName == "李华" }].findViewById(R.id.iv_check_state))
        tap(managers.binding.titleBarView.rightTextView)
        // Saving from the title bar gives doctor 1002 role 2 in G10001.
        assertTrue(MiscLogin.await { member(server, "G10001", 1002)!!["role"] == 2 })

        // 李华 has not passed the real-name check: the apply is refused before it is sent
        ExpertLogin.signIn("13800000002")
        // The second sign-in switches the session to doctor 1002 before the search screen opens.
        applyToPaediatrics(ExpertLogin.open(RoomSearchActivity::class.java, Intent(app, RoomSearchActivity::class.java)))
        assertTrue(MiscLogin.await { MiscLogin.toast() == "您实名未通过，先进行实名认证" })
        // No apply row exists for doctor 1002, so the refusal happened before any apply reached
        // the server.
        assertTrue(server.table("cloudGroupApplies").none { it["doctorId"] == 1002 })
    }
}
