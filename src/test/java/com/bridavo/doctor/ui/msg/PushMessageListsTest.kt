/*
 * Opens the push message lists behind the entries above the conversation list and checks what they
 * show. open signs the doctor in, builds the conversation screen and clicks the given entry. It
 * then builds whatever activity class the started Intent names, so one helper serves every list.
 * Rows are read through text, which returns null until a row is laid out, so a single wait covers
 * both loading and layout.
 */
package com.bridavo.doctor.ui.msg

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.ui.doctorhelp.YsbConversationActivity
import com.jupin.yishibang.doctor.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ImLogin
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class PushMessageListsTest {

    /**
     * There is one server per test instance, and open signs the doctor into it each time, so a
     * second open in the same test reuses the same data.
     */
    private val server = StandIn.server()

    /** Opens a push message list from the entries above the conversation list. */
    private fun open(entry: Int): Activity {
        ImLogin.doctor(server)
        val conversations = Robolectric.buildActivity(YsbConversationActivity::class.java).setup().get()
        conversations.findViewById<TextView>(entry)!!.performClick()
        val intent = shadowOf(conversations).nextStartedActivity
        // Class.forName with asSubclass(Activity) builds the target screen without naming its
        // class in the test.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** The text of a laid-out row's view (null while the list has not laid that row out). */
    private fun text(list: RecyclerView, position: Int, id: Int): String? =
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun registrationAndInquiryReminderListsShowThePushes() {
        val registrations = open(R.id.tv_gua_hao_message)
        val list = registrations.findViewById<RecyclerView>(R.id.rv_list)!!
        // Waiting for row 1's time to be non-null ensures the last row is laid out, not just
        // counted.
        assertTrue(ImLogin.waitFor { list.adapter!!.itemCount == 2 && text(list, 1, R.id.tv_time) != null })
        assertEquals("挂号消息", registrations.findViewById<TextView>(R.id.tv_title_global)!!.text.toString())
        assertEquals("就诊人：王芳", text(list, 0, R.id.tv_patient_name))
        assertEquals("挂号单号：GH20240502001", text(list, 0, R.id.tv_gh_no))
        assertEquals("2024-05-01 16:40:00", text(list, 1, R.id.tv_time))
        // both are all there is: the list loads no more
        assertFalse(registrations.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoLoadMore())

        val reminders = open(R.id.tv_wen_zhen_message)
        val reminderList = reminders.findViewById<RecyclerView>(R.id.rv_list)!!
        // The single reminder's description is awaited the same way.
        assertTrue(ImLogin.waitFor { reminderList.adapter!!.itemCount == 1 && text(reminderList, 0, R.id.tv_desc) != null })
        assertEquals("您有一条新的问诊，请及时接诊", text(reminderList, 0, R.id.tv_desc))
    }

    @Test
    fun drugDeliveryListIsEmpty() {
        val deliveries = open(R.id.tv_drugs_delivery)
        assertEquals("药品配送", deliveries.findViewById<TextView>(R.id.tv_title_global)!!.text.toString())
        // findViewById returns null until the empty view exists, so the wait ends when the
        // empty-state hint appears.
        assertTrue(ImLogin.waitFor { deliveries.findViewById<TextView>(R.id.tv_nothing_hint) != null })
    }
}
