/*
 * Drives the address list screen against a server whose addresses table the tests read directly.
 * One test adds, defaults, edits and deletes an address. Another opens the list for choosing and
 * catches the EventBus event it posts. A third checks that an address without a name is refused.
 * Each test signs in through open, which pairs the server with the set-up activity, then taps
 * views and waits with Account.waitFor before asserting, because the list and the server update
 * asynchronously.
 */
package com.bridavo.doctor.ui.mine.shippingaddress

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.bean.address.AddressListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Account
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MyAddressListActivityTest {

    /**
     * The sign-in runs before the activity is built, so its first load already has an account. The
     * isSelect extra picks between managing the list and choosing from it.
     */
    private fun open(phone: String, select: Boolean) = Account.signIn(phone) to Robolectric.buildActivity(MyAddressListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MyAddressListActivity::class.java).putExtra("isSelect", select)).setup().get()

    private fun row(rv: RecyclerView, position: Int): View {
        // The list is measured and laid out at a fixed 1080 by 4000 pixels so its rows get view
        // holders. A row that was never laid out has no holder, and the !! would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun fill(activity: Activity, name: String, vararg fields: Pair<Int, String>) {
        // The name is set on its own line so a test can pass an empty one. Each Pair then fills
        // the EditText with that id, and the tv_save tap submits the form.
        activity.findViewById<EditText>(R.id.et_name)!!.setText(name)
        for ((id, text) in fields) activity.findViewById<EditText>(id)!!.setText(text)
        Account.tap(activity.findViewById<View>(R.id.tv_save)!!)
    }

    /**
     * Rows keep table order, and the first test relies on this when it takes the newest added
     * address with last().
     */
    private fun addresses(server: StandInServer) = server.table("addresses").filter { it["doctorId"] == 1001 }

    /** Add an address, make it the default, edit it and delete it; the list and the server follow. */
    @Test
    fun addressesAreAddedEditedAndDeleted() {
        val (server, activity) = open("13800000001", false)
        val rv = activity.binding.rvAddress
        // One address exists before the add, so a count going from 1 to 2 marks a finished save.
        Account.waitFor { rv.adapter!!.itemCount == 1 }

        Account.tap(activity.binding.tvAddAddress)
        fill(activity, "张明", R.id.et_phone to "13800000009", R.id.et_province to "山东省", R.id.et_city to "青岛市",
            R.id.et_area to "市南区", R.id.et_address to "香港中路8号")
        Account.waitFor { rv.adapter!!.itemCount == 2 }
        // The later waits read this same row without querying again, so they rely on it reflecting
        // the updates the screen sends.
        val added = addresses(server).last()
        assertEquals("香港中路8号", added["address"])

        Account.tap(row(rv, 1).findViewById<View>(R.id.tv_check_default_address)!!)
        Account.waitFor { added["isDefault"] == 1 }
        // Making the new row the default clears the old one, so in table order the flags read 0
        // then 1.
        assertEquals(listOf(0, 1), addresses(server).map { it["isDefault"] })

        // The default address moves to the top, so the test waits for position 0 to show the new
        // street before editing it there.
        Account.waitFor { row(rv, 0).findViewById<android.widget.TextView>(R.id.tv_address)!!.text.contains("香港中路") }
        Account.tap(row(rv, 0).findViewById<View>(R.id.iv_edit_address)!!)
        fill(activity, "张明", R.id.et_address to "香港中路10号")
        Account.waitFor { added["address"] == "香港中路10号" }

        // Delete asks for confirmation first. The tv_confirm tap removes the row, so the list
        // drops back to one row and the server to one address.
        Account.tap(row(rv, 0).findViewById<View>(R.id.tv_delete)!!)
        Account.tap(activity.findViewById<View>(R.id.tv_confirm)!!)
        Account.waitFor { rv.adapter!!.itemCount == 1 }
        assertEquals(1, addresses(server).size)
    }

    /**
     * Collects the AddressListBean posted on the default EventBus. Only the picking test registers
     * it.
     */
    class Picked {
        var address: AddressListBean? = null

        @Subscribe
        fun on(event: AddressListBean) {
            address = event
        }
    }

    /** Picking an address: opened to choose, the tapped address is handed back by event. */
    @Test
    fun pickedAddressIsHandedBack() {
        // It is registered before the activity opens so the event cannot be missed, and
        // unregistered after the tap so it does not outlive the test.
        val picked = Picked().also { EventBus.getDefault().register(it) }
        val (_, activity) = open("13800000001", true)
        Account.waitFor { (activity.binding.rvAddress.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // In select mode, tapping the row itself picks the address, and the activity then
        // finishes.
        Account.tap(row(activity.binding.rvAddress, 0))
        EventBus.getDefault().unregister(picked)

        assertTrue(activity.isFinishing)
        // The posted address carries the same phone number used to sign in.
        assertEquals("13800000001", picked.address!!.phone)
    }

    /** An address without the receiver's name is not sent. */
    @Test
    fun addressWithoutNameIsRefused() {
        val (server, activity) = open("13800000002", false)
        Account.tap(activity.binding.tvAddAddress)
        // The name is empty while phone and address are filled, so only the name check can stop
        // the save.
        fill(activity, "", R.id.et_phone to "13800000002", R.id.et_address to "西湖路1号")

        assertEquals("请输入收货人姓名", Account.toast())
        // With no row for doctorId 1002, nothing reached the server.
        assertEquals(0, server.table("addresses").count { it["doctorId"] == 1002 })
    }
}
