/*
 * Checks that the reserve activity list opens on its pending tab with one row showing the time and
 * planned head count. It then checks that moving the pager to page 0 shows both records with their
 * status texts. The test signs in through MiscLogin first and then builds the activity. It reads
 * rows from the RecyclerView inside whichever pager fragment is current.
 */
package com.bridavo.doctor.ui.reserve

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.ui.reserve.adapter.ReserveActivityListAdapter
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.MiscLogin

@RunWith(RobolectricTestRunner::class)
class ReserveActivityListActivityTest {

    /** The reserve activities open on 待确认; 全部 lists them all. */
    @Test
    fun reserveActivitiesByStatus() {
        MiscLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ReserveActivityListActivity::class.java, Intent(app, ReserveActivityListActivity::class.java)).setup().get()
        val pager = activity.binding.viewPager
        assertEquals("待确认", pager.adapter!!.getPageTitle(pager.currentItem))
        // Defined as a function rather than a value, so each call looks up the fragment for the
        // page that is current at that moment. After the page changes below, it resolves to the
        // new page's list.
        fun list() = activity.pagerAdapter.getItem(pager.currentItem).view!!.findViewById<RecyclerView>(R.id.rv_list)!!
        fun shown() = (list().adapter as ReserveActivityListAdapter).data
        assertTrue(MiscLogin.await { shown().size == 1 })
        val row = MiscLogin.rows(list()).single()
        assertEquals("2099-06-01 08:00-11:30", row.findViewById<TextView>(R.id.tv_time)!!.text.toString())
        assertEquals("30人", row.findViewById<TextView>(R.id.tv_plan_count)!!.text.toString())

        pager.currentItem = 0
        assertTrue(MiscLogin.await { shown().size == 2 })
        assertEquals(listOf("待确认", "已完成"), shown().map { it.activityStatusText })
    }
}
