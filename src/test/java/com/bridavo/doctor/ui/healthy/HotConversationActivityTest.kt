/*
 * This Robolectric test follows the hot-topic flow from the topic list into one thread. It likes a
 * reply, collects the first post and follows its author. The like and follow must be stored in the
 * server's subTopicLikes and follows tables. A second thread activity, built from the same intent,
 * must show all three as already set. The helpers row and text wait until a row's holder is laid
 * out before reading its views.
 */
package com.bridavo.doctor.ui.healthy

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StudyLogin

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class HotConversationActivityTest {
    /**
     * Signing in happens as a field initializer, so each test instance starts with a fresh
     * sign-in.
     */
    private val server = StudyLogin.signIn()

    /**
     * The function polls until the row at that position is bound and only then returns its view,
     * so callers never see a null holder.
     */
    private fun row(rv: RecyclerView, position: Int): android.view.View {
        StudyLogin.waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(rv: RecyclerView, position: Int, id: Int) = row(rv, position).findViewById<TextView>(id)!!.text.toString()

    /** From the topic list into a thread; a like, a collect and a follow are stored and show on the next read. */
    @Test
    fun readsAThreadLikesAPostAndFollowsItsAuthor() {
        val context = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(HotConversationListActivity::class.java, Intent(context, HotConversationListActivity::class.java)).setup().get()
        StudyLogin.waitFor { list.rv_list.adapter!!.itemCount == 3 }
        row(list.rv_list, 0).performClick()
        val intent = shadowOf(list).nextStartedActivity
        // The first topic opens the thread with parent_id 11, and -1 would mean the extra was
        // missing.
        assertEquals(11L, intent.getLongExtra("parent_id", -1))

        val thread = Robolectric.buildActivity(HotConversationActivity::class.java, intent).setup().get()
        StudyLogin.waitFor { thread.tv_page_title_1.text.toString() == "艾灸的正确打开方式" && thread.rv_list.adapter!!.itemCount == 2 }
        assertEquals("刘医生", text(thread.rv_list, 1, R.id.tv_doctor_name))
        // The like count starts at "0", so the later "1" comes from this test's tap.
        assertEquals("0", text(thread.rv_list, 1, R.id.tv_dian_zan_count))

        // The like goes on row 1, a reply, while the collect and the follow go on row 0.
        row(thread.rv_list, 1).findViewById<android.view.View>(R.id.ll_dian_zan)!!.performClick()
        StudyLogin.waitFor { text(thread.rv_list, 1, R.id.tv_dian_zan_count) == "1" }
        row(thread.rv_list, 0).findViewById<android.view.View>(R.id.ll_collection)!!.performClick()
        StudyLogin.waitFor { text(thread.rv_list, 0, R.id.tv_collection_count) == "1" }
        row(thread.rv_list, 0).findViewById<android.view.View>(R.id.tv_follow)!!.performClick()
        StudyLogin.waitFor { text(thread.rv_list, 0, R.id.tv_follow) == "已关注" }
        // postId is compared as a string so the check holds whether the server stored a number or
        // a string.
        assertTrue(server.table("subTopicLikes").any { it["doctorId"] == 1001 && it["postId"].toString() == "202" })
        assertTrue(server.table("follows").any { it["doctorId"] == 1001 && it["authorId"] == "2001" })

        // A fresh activity built from the same intent reads the thread again, so the selected
        // icons and counts must come from the server.
        val again = Robolectric.buildActivity(HotConversationActivity::class.java, intent).setup().get()
        StudyLogin.waitFor { again.rv_list.adapter!!.itemCount == 2 }
        assertTrue(row(again.rv_list, 1).findViewById<android.view.View>(R.id.iv_dian_zan)!!.isSelected)
        assertEquals("1", text(again.rv_list, 1, R.id.tv_dian_zan_count))
        assertTrue(row(again.rv_list, 0).findViewById<android.view.View>(R.id.iv_collection)!!.isSelected)
        assertEquals("已关注", text(again.rv_list, 0, R.id.tv_follow))
    }
}
