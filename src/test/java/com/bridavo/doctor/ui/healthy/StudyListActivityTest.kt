/*
 * Opens StudyListActivity with a type extra and checks what its StudyListAdapter holds. Type 3
 * gives a titled list that the search text narrows. Type -1 gives a keyword search: its row with
 * infoType 20 is clicked, and the started intent must carry that row's id.
 */
package com.bridavo.doctor.ui.healthy

import android.content.Intent
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StudyLogin

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StudyListActivityTest {
    init {
        StudyLogin.signIn()
    }

    private fun open(type: Int) = Robolectric.buildActivity(StudyListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StudyListActivity::class.java).putExtra("type", type)).setup().get()

    /**
     * Reads the adapter's data rather than the visible rows, so rows off screen still count; the
     * order of the infoName values is part of each assertion.
     */
    private fun titles(activity: StudyListActivity) = (activity.binding.includeList.rvList.adapter as StudyListAdapter).data.map { it.infoName }

    /** A category lists its articles, and a keyword narrows the list. */
    @Test
    fun listsACategoryAndFiltersByKeyword() {
        val activity = open(3)
        assertEquals("学习中医", activity.binding.titleBarView.title.toString())
        StudyLogin.waitFor { titles(activity) == listOf("脉诊入门：浮沉迟数", "舌诊图谱解读") }
        // Setting the search text is the only action taken before the narrowed list is awaited;
        // nothing is submitted.
        activity.binding.etSearch.setText("舌诊")
        StudyLogin.waitFor { titles(activity) == listOf("舌诊图谱解读") }
    }

    /** Search finds articles and videos; a video opens the video page, not the web page. */
    @Test
    fun searchOpensAFoundVideo() {
        val activity = open(-1)
        activity.binding.etSearch.setText("颈椎")
        val adapter = activity.binding.includeList.rvList.adapter as StudyListAdapter
        StudyLogin.waitFor { adapter.data.size == 2 }
        // The position is looked up rather than fixed because the order of the two results is not
        // asserted.
        val video = adapter.data.indexOfFirst { it.infoType == 20 }
        assertEquals("颈椎病的中医调理", adapter.data[video].title)
        StudyLogin.waitFor { activity.binding.includeList.rvList.findViewHolderForAdapterPosition(video) != null }
        activity.binding.includeList.rvList.findViewHolderForAdapterPosition(video)!!.itemView.performClick()
        assertEquals("501", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
    }
}
