/*
 * Robolectric tests for two fragments, each hosted in a bare AppCompatActivity. The first waits
 * for HealthyRecommendFragment to show its pinned journal article and taps its "more" link. It
 * opens QuanWeiListActivity from the started intent and checks that search narrows the list to one
 * entry. The second adds ArticleListFragment for infoType 3 and posts AppEvent(21) to load it.
 * Tapping the first article must open a page titled 学习园地.
 */
package com.bridavo.doctor.ui.healthy

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.doctor.core.event.AppEvent
import com.bridavo.doctor.ui.main.fragment.ArticleListFragment
import com.bridavo.doctor.ui.healthy.adapter.QuanWeiListAdapter
import com.bridavo.doctor.ui.healthy.fragment.HealthyRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.greenrobot.eventbus.EventBus
import standin.StudyLogin

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class QuanWeiListActivityTest {
    /**
     * Signing in happens at construction, so each test method runs with a fresh session.
     */
    init {
        StudyLogin.signIn()
    }

    /** The recommended tab shows the pinned journal article; its "more" opens the journal list, which searches. */
    @Test
    fun journalListFromTheRecommendedTab() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HealthyRecommendFragment()
        // commitNow attaches the fragment at once, so its views exist before they are waited on.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        StudyLogin.waitFor { fragment.tv_quanwei_name.text.toString() == "六味地黄丸的临床应用" }
        fragment.view!!.findViewById<android.view.View>(com.jupin.yishibang.doctor.R.id.tv_quanwei_qikan_more)!!.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(QuanWeiListActivity::class.java.name, intent.component!!.className)

        val list = Robolectric.buildActivity(QuanWeiListActivity::class.java, intent).setup().get()
        val adapter = list.rv_list.adapter as QuanWeiListAdapter
        // The unfiltered list holds three entries, and the search below narrows it to one.
        StudyLogin.waitFor { adapter.data.size == 3 }
        list.et_search.setText("逍遥")
        StudyLogin.waitFor { adapter.data.map { it.infoName } == listOf("逍遥散加减心得") }
    }

    /** The article block loads when the reload event (21) comes, and an article opens as 学习园地 for infoType 3. */
    @Test
    fun articleBlockLoadsOnTheReloadEvent() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ArticleListFragment.newInstance(3)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The event is posted only after commitNow, while the fragment is attached, and the
        // article block waits for it before loading.
        EventBus.getDefault().post(AppEvent(21))
        val rv = fragment.binding.rvList
        // The test waits both for the two items and for row 0 to be bound, so the click below has
        // a view to act on.
        StudyLogin.waitFor { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("学习园地", shadowOf(host).nextStartedActivity.getStringExtra("key_title"))
    }
}
