/*
 * Tests ReferralOrgSelectActivity. The list loads three organisations; a search filters them, and
 * clearing the search restores all three. The area popup then narrows the list by province, city
 * and district. With the orgCode extra ORG022, the remaining first row shows iv_select as
 * selected. Tapping that row posts a ChoiceOrgEvent carrying ORG022 and finishes the screen.
 */
package com.bridavo.doctor.ui.referral

import android.content.Intent
import android.widget.TextView
import com.bridavo.doctor.bean.event.referral.ChoiceOrgEvent
import com.bridavo.doctor.ui.referral.adapter.ReferralOrgSelectAdapter
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ReferralLogin

@RunWith(RobolectricTestRunner::class)
class ReferralOrgSelectActivityTest {

    @Test
    fun searchFilterByAreaAndPickAnOrganisation() {
        ReferralLogin.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), ReferralOrgSelectActivity::class.java).putExtra("orgCode", "ORG022")
        val activity = Robolectric.buildActivity(ReferralOrgSelectActivity::class.java, intent).setup().get()
        val list = activity.binding.includeList.rvList
        val adapter = list.adapter as ReferralOrgSelectAdapter
        // Reads the adapter's current data on each call, so every await sees the latest filter
        // result.
        fun names() = adapter.data.map { it.organizationName }
        assertTrue(ReferralLogin.await { adapter.data.size == 3 })

        activity.binding.etSearch.setText("杭州")
        assertTrue(ReferralLogin.await { names() == listOf("杭州市第一人民医院") })
        activity.binding.etSearch.setText("")
        // An empty search brings back all three organisations.
        assertTrue(ReferralLogin.await { adapter.data.size == 3 })

        // the area filter: 浙江省 › 杭州市 › 西湖区
        activity.binding.tvChoiceArea.performClick()
        assertTrue(ReferralLogin.await { activity.findViewById<android.view.View>(R.id.rv_province) != null })
        for ((level, name) in listOf(R.id.rv_province to "浙江省", R.id.rv_city to "杭州市", R.id.rv_area to "西湖区")) {
            val rv = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(level)!!
            // The result of this wait is not asserted; if a level stays empty, first below throws
            // instead.
            ReferralLogin.await { rv.childCount > 0 }
            // Only rows currently attached to the list are searched, so the wanted name must be
            // among the laid-out rows.
            val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_item_text)!!.text == name }
            row.performClick()
        }
        assertTrue(ReferralLogin.await { names() == listOf("浙江省中医院") })
        assertEquals("西湖区", activity.binding.tvChoiceArea.text.toString())
        // Measuring and laying out at 1080 by 1920 makes the list attach its rows, so
        // getChildAt(0) is not null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.getChildAt(0).findViewById<android.view.View>(R.id.iv_select)!!.isSelected)

        // Created just before the tap, so the single event heard is the one from this row.
        val events = ReferralLogin.Events()
        list.getChildAt(0).performClick()
        assertEquals("ORG022", (events.heard.single() as ChoiceOrgEvent).orgBean?.organizationCode)
        assertTrue(activity.isFinishing)
    }
}
