/*
 * Tests the cancel screen and the pay QR code screen against server rows that are read before the
 * action and checked after it. The rows are the server's live maps, so later status changes show
 * up in them without being fetched again. ReferralLogin.Events collects the events posted after it
 * is created.
 */
package com.bridavo.doctor.ui.lorvilin

import android.content.Intent
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ReferralLogin

/** Cancel a booking with a reason; and the booking's pay QR code. */
@RunWith(RobolectricTestRunner::class)
class LorvilinCancelOrderActivityTest {

    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    @Test
    fun cancelNeedsAReasonThenRefundsTheBooking() {
        ReferralLogin.signIn()
        // The row is fetched before cancelling; its orderStatus changes later, so the same map
        // reflects the server's update.
        val booking = ReferralLogin.row("bookings", "reserveOrderSn", "RS9002")
        val activity = Robolectric.buildActivity(LorvilinCancelOrderActivity::class.java,
            intent(LorvilinCancelOrderActivity::class.java).putExtra("reserveOrderSn", "RS9002")).setup().get()
        val views = activity.binding
        assertTrue(ReferralLogin.await { views.tvLorvilinNo.text.toString() == "P9002" })
        assertEquals("¥50.00", views.tvRefundAmount.text.toString())

        // A reason of only spaces is refused: the screen stays open and the status keeps its
        // earlier value.
        views.etRefundReason.setText("  ")
        views.btnSubmit.performClick()
        assertFalse(ReferralLogin.await(1500) { activity.isFinishing })
        assertEquals("10002", booking["orderStatus"])

        // Created just before the valid submit, so the single event it hears must come from this
        // cancellation.
        val events = ReferralLogin.Events()
        views.etRefundReason.setText("患者临时有事")
        // The counter shows the reason's length over a maximum: the six characters give "6/200".
        assertEquals("6/200", views.tvReasonCount.text.toString())
        Thread.sleep(1000) // the submit button takes one click per second
        views.btnSubmit.performClick()
        assertTrue(ReferralLogin.await { activity.isFinishing })
        assertEquals("100051", booking["orderStatus"])
        assertEquals("患者临时有事", booking["reason"])
        assertEquals("RS9002", (events.heard.single() as OrderRefreshEvent).orderNo)
    }

    @Test
    fun payQrCodeClosesOnceTheBookingIsPaid() {
        ReferralLogin.signIn()
        val activity = Robolectric.buildActivity(LorvilinPayQrCodeShowActivity::class.java,
            intent(LorvilinPayQrCodeShowActivity::class.java).putExtra("codeData", "wxp://RS9001/code").putExtra("reserveOrderSn", "RS9001")).setup().get()
        assertNotNull(activity.binding.ivQrCode.drawable)
        assertFalse(ReferralLogin.await(1500) { activity.isFinishing })

        val events = ReferralLogin.Events()
        ReferralLogin.patientPays("RS9001")
        assertTrue(ReferralLogin.await { activity.isFinishing })
        assertTrue((events.heard.single() as PayResultEvent).isSuccess)
        assertEquals("10002", ReferralLogin.row("bookings", "reserveOrderSn", "RS9001")["orderStatus"])
    }
}
