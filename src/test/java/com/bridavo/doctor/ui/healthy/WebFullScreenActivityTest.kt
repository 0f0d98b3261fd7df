/*
 * Checks where study list rows lead. A row of the type 1 list starts an activity whose key_url
 * extra is the article address. A row of the type 30 list starts an intent that is then used to
 * build WebFullScreenActivity, and the test reads the address its WebView loaded.
 */
package com.bridavo.doctor.ui.healthy

import android.content.Intent
import android.webkit.WebView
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
class WebFullScreenActivityTest {
    init {
        StudyLogin.signIn()
    }

    /** An article of a list opens in the web page screen; a hot topic in the full-screen page, which loads it. */
    @Test
    fun opensArticlesAndTopicsInWebPages() {
        val context = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(StudyListActivity::class.java, Intent(context, StudyListActivity::class.java).putExtra("type", 1)).setup().get()
        val rv = list.binding.includeList.rvList
        // Both conditions are required because the data can be present before row 0 has a view
        // holder.
        StudyLogin.waitFor { (rv.adapter as StudyListAdapter).data.isNotEmpty() && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://h5.example.com/info/101", shadowOf(list).nextStartedActivity.getStringExtra("key_url"))

        val topics = Robolectric.buildActivity(StudyListActivity::class.java, Intent(context, StudyListActivity::class.java).putExtra("type", 30)).setup().get()
        val grid = topics.binding.includeList.rvList
        StudyLogin.waitFor { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity returns the pending intent and removes it, and that intent is the
        // one used to build the full-screen page.
        val page = Robolectric.buildActivity(WebFullScreenActivity::class.java, shadowOf(topics).nextStartedActivity).setup().get()
        // The WebView is taken as the first child of flH5View; its shadow reports the last URL
        // passed to it.
        assertEquals("https://h5.example.com/topic/11", shadowOf(page.binding.flH5View.getChildAt(0) as WebView).lastLoadedUrl)
    }
}
