/*
 * Exercises the write-off flow of a treatment service order under Robolectric against the server
 * returned by MiscLogin.signIn. The test finds one order's row in the first tab's list and opens
 * the verify dialog. Confirming with no count must bring the refusal toast. It then raises the
 * first product's count twice, confirms, and checks the server's used count, the row's status and
 * the rollback button. Finally it opens the rollback dialog, confirms the single record and checks
 * that the count returns to zero.
 */
package com.bridavo.doctor.ui.treatment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.tabs.TabPagerAdapter
import com.bridavo.doctor.ui.treatment.adapter.ServiceOrderListAdapter
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.MiscLogin

@RunWith(RobolectricTestRunner::class)
class ServiceOrderActivityTest {

    /** Write off executions of a service order (none chosen is refused), then roll the write-off back. */
    @Test
    fun verifyAndRollBackWriteOffs() {
        val server = MiscLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ServiceOrderActivity::class.java, Intent(app, ServiceOrderActivity::class.java)).setup().get()
        val list = (activity.binding.viewPager.adapter as TabPagerAdapter).getItem(0).view!!.findViewById<RecyclerView>(R.id.rv_list)!!
        val adapter = list.adapter as ServiceOrderListAdapter
        assertTrue(MiscLogin.await { adapter.data.any { it.orderSn == "T2024050100001" } })
        // Looks the row up by order number on every call, because the adapter data is reloaded
        // after each action and a cached index could point at another order.
        fun row() = MiscLogin.rows(list)[adapter.data.indexOfFirst { it.orderSn == "T2024050100001" }]
        assertEquals(View.GONE, row().findViewById<View>(R.id.tv_cancel_record)!!.visibility)

        // Always reads the most recently shown dialog, so confirm acts on whichever dialog was
        // opened last.
        fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
        fun confirm() = dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        row().findViewById<View>(R.id.tv_verify)!!.performClick()
        assertTrue(MiscLogin.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        confirm()
        assertEquals("请输入核销次数", MiscLogin.toast())

        row().findViewById<View>(R.id.tv_verify)!!.performClick()
        assertTrue(MiscLogin.await { dialog().isShowing })
        val products = MiscLogin.rows(dialog().findViewById<RecyclerView>(R.id.i9_dialog_list)!!)
        assertEquals("总执行次数：6，剩余执行次数：6", products[0].findViewById<TextView>(R.id.tv_product_info)!!.text.toString())
        // Two taps on the add button set the write-off count to 2, which the server's
        // writeOffNumUsed must then show.
        products[0].findViewById<View>(R.id.iv_add)!!.performClick()
        products[0].findViewById<View>(R.id.iv_add)!!.performClick()
        confirm()
        assertTrue(MiscLogin.await { adapter.data.any { it.orderSn == "T2024050100001" && it.statusFlagText == "核销中" } })
        // The rollback check below reads this same map without a new lookup, so the test relies on
        // the server updating the map it returned here.
        val order = server.find("treatmentOrders", "orderSn", "T2024050100001")
        assertEquals(2, ((order["productList"] as List<*>)[0] as Map<*, *>)["writeOffNumUsed"])
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.tv_cancel_record)!!.visibility)

        row().findViewById<View>(R.id.tv_cancel_record)!!.performClick()
        assertTrue(MiscLogin.await { dialog().isShowing && dialog().findViewById<RecyclerView>(R.id.i9_dialog_list) != null })
        val record = MiscLogin.rows(dialog().findViewById<RecyclerView>(R.id.i9_dialog_list)!!).single()
        assertEquals("针灸治疗", record.findViewById<TextView>(R.id.tv_product_name)!!.text.toString())
        assertEquals("2", record.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        confirm()
        assertTrue(MiscLogin.await { adapter.data.any { it.orderSn == "T2024050100001" && it.statusFlagText == "待核销" } })
        assertEquals(0, ((order["productList"] as List<*>)[0] as Map<*, *>)["writeOffNumUsed"])
    }
}
