/*
 * Opens SignDrawActivity with nothing drawn and taps confirm. It checks for the 请先签名 toast, that
 * the screen stays open, and that the doctor row for the signed-in number still has no
 * electronicSignature.
 */
package com.bridavo.doctor.ui.recipe.signature

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.Account

@RunWith(RobolectricTestRunner::class)
class SignDrawActivityTest {

    /** An empty signature is not saved. */
    @Test
    fun emptySignatureIsRefused() {
        val server = Account.signIn("13800000002")
        val activity = Robolectric.buildActivity(SignDrawActivity::class.java).setup().get()
        Account.tap(activity.binding.tvConfirm)

        assertEquals("请先签名", Account.toast())
        assertEquals(false, activity.isFinishing)
        // The number passed to signIn is reused here to find the doctor row; !! fails the test if
        // no row exists.
        assertNull(Account.doctor(server, "13800000002")!!["electronicSignature"])
    }
}
