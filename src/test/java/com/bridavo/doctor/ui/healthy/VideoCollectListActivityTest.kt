/*
 * Follows one collected item from VideoCollectListActivity into VideoDetailActivity. The intent
 * from the list's click is fed straight into a built detail activity, and the collect mark is
 * turned off there. The server's videoCollections table must then lack the row, and going back
 * must drop it from the list adapter that is still open.
 */
package com.bridavo.doctor.ui.healthy

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StudyLogin

@RunWith(RobolectricTestRunner::class)
class VideoCollectListActivityTest {
    /**
     * signIn returns the server whose tables the test reads back after the detail screen changes
     * them.
     */
    private val server = StudyLogin.signIn()

    /** The collected videos list; letting one go in its detail page takes it off the list. */
    @Test
    fun listsCollectedVideosAndDropsOneLetGo() {
        val context = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(VideoCollectListActivity::class.java, Intent(context, VideoCollectListActivity::class.java)).setup().get()
        val adapter = list.binding.includeList.rvList.adapter as StudyListAdapter
        StudyLogin.waitFor { adapter.data.any { it.title == "失眠的辨证论治" } }

        // The row is found by id 502 rather than by position. If it is missing, indexOfFirst gives
        // -1, the holder lookup yields null and the !! fails.
        list.binding.includeList.rvList.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.id == "502" })!!.itemView.performClick()
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals("502", detailIntent.getStringExtra("id"))
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, detailIntent).setup().get()
        StudyLogin.waitFor { detail.binding.ivCollect.isSelected }
        detail.binding.ivCollect.performClick()
        StudyLogin.waitFor { !detail.binding.ivCollect.isSelected }
        assertFalse(server.table("videoCollections").any { it["doctorId"] == 1001 && it["videoId"].toString() == "502" })

        detail.onBackPressed()
        StudyLogin.waitFor { adapter.data.none { it.id == "502" } }
        assertTrue(detail.isFinishing)
    }
}
