/*
 * Checks that PayQrCodeShowActivity keeps querying the order's pay status until the patient has
 * paid, then finishes and posts a successful PayResultEvent. The server's getOrderInfo route is
 * wrapped so its first call throws a 500 and later calls go to the saved handler. The saved
 * handler is put back at the end of the test.
 */
package com.bridavo.doctor.ui.referral

import android.content.Intent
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
import standin.StandInServer

/** Someone else scans the referral's pay QR code; the screen waits for the payment. */
@RunWith(RobolectricTestRunner::class)
class PayQrCodeShowActivityTest {

    @Test
    fun showsTheCodeAndClosesOnceThePatientHasPaid() {
        val server = ReferralLogin.signIn()
        // one status query fails on the way; the screen goes on asking
        val path = "sxx/fas/pay/order/getOrderInfo"
        val orderInfo = server.routeOf(path)
        // Flips on the first call, so only one query fails.
        var failed = false
        server.route(path) { if (failed) orderInfo.handle(it) else { failed = true; throw StandInServer.Refused(500, "网络异常") } }
        // the intent ReferralDetailActivity.payQrCode builds from the native pay info
        val intent = Intent(RuntimeEnvironment.getApplication(), PayQrCodeShowActivity::class.java)
            .putExtra("codeData", "wxp://MO501/code").putExtra("orderSn", "MO501")
        val activity = Robolectric.buildActivity(PayQrCodeShowActivity::class.java, intent).setup().get()
        // The QR drawable is made from the codeData extra when the screen is set up.
        assertNotNull(activity.binding.ivQrCode.drawable)
        // The listener is created before the payment, so it can hear the event posted when the
        // screen closes.
        val events = ReferralLogin.Events()

        // The screen must stay open through the wait with 1500, while the failed query has already
        // happened and the referral's statusFlag is still 0.
        assertFalse(ReferralLogin.await(1500) { activity.isFinishing })
        assertTrue(failed)
        assertEquals(0, ReferralLogin.row("referrals", "morderSn", "MO501")["statusFlag"])

        ReferralLogin.patientPays("MO501")
        assertTrue(ReferralLogin.await { activity.isFinishing })
        assertTrue(events.heard.filterIsInstance<PayResultEvent>().single().isSuccess)
        // The original route is restored only if every assertion above has passed.
        server.route(path, orderInfo)
    }
}
