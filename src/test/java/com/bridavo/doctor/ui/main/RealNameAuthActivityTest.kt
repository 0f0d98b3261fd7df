/*
 * Walks real-name authentication through its steps and checks the account's server record
 * afterwards. The order of steps matters: photo upload, SMS code and ticked agreement before the
 * bottom button; then the face check; then a signature drawn on the signature screen the activity
 * starts. The second test shows that without the tick, the step is refused and the record stays at
 * authStep 1.
 */
package com.bridavo.doctor.ui.main

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import com.bridavo.doctor.ui.recipe.signature.SignDrawActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Account
import standin.MiscLogin

@RunWith(RobolectricTestRunner::class)
class RealNameAuthActivityTest {

    /**
     * Signing in comes first in the pair, so the activity starts with an account already present.
     */
    private fun open(phone: String) = Account.signIn(phone) to
        Robolectric.buildActivity(RealNameAuthActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RealNameAuthActivity::class.java)).setup().get()

    /** Photo + SMS code + agreement, then the face check, then the e-signature; the account is then authenticated. */
    @Test
    fun realNameAuthenticationRunsThroughAllSteps() {
        val phone = "13800000004"
        val (server, activity) = open(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val binding = activity.binding
        Account.waitFor { binding.btnBottom.text == "下一步" }

        // Uploads are counted before picking, so the assertion after the upload proves exactly one
        // new upload; with 3 before, it expects 4.
        val uploaded = server.table("uploads").count { it["uploaded"] == true }
        Account.tap(binding.ivAuthPic)
        Account.pickPicture(activity, "auth.jpg")
        // the screen keeps the picture's address once the upload's answer is back (its loading popup then closes)
        Account.waitFor { !MiscLogin.loading(activity) }
        assertEquals(uploaded + 1, server.table("uploads").count { it["uploaded"] == true })
        Account.tap(binding.btnGetSmsCode)
        Account.waitFor { Account.toast() == "短信已发送" }
        // The code is taken from what the server recorded as sent to this phone.
        binding.etInputSmsCode.setText(server.smsSent[phone])
        (binding.tvAgree.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(binding.tvAgree) }
        Account.waitFor { activity.findViewById<View>(R.id.btn_agree) != null }
        Account.tap(activity.findViewById<View>(R.id.btn_agree)!!)
        assertTrue(binding.checkbox.isChecked)

        // The bottom button moves through the steps: "下一步" submits the documents, "开始" runs the
        // face check, and after "验证通过" a press opens the signature screen.
        Account.tap(binding.btnBottom)
        Account.waitFor { binding.btnBottom.text == "开始" }
        Account.tap(binding.btnBottom)
        Account.waitFor { binding.tvResultStatus.text == "验证通过" }
        Account.tap(binding.btnBottom)
        Account.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val sign = Robolectric.buildActivity(SignDrawActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val now = SystemClock.uptimeMillis()
        // Three touch events with one timestamp form a single stroke: down at (10,10), move to
        // (60,60), up at (120,120).
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f)) {
            sign.binding.signView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at, at, 0))
        }
        Account.tap(sign.binding.tvConfirm)
        Account.waitFor { binding.tvResultStatus.text == "认证完成" }

        assertTrue(sign.isFinishing)
        assertEquals("回到首页", binding.btnBottom.text.toString())
        val doctor = Account.doctor(server, phone)!!
        assertEquals(9, doctor["authStep"])
        assertNotNull(doctor["electronicSignature"])
    }

    /** The documents step is not sent while the agreement is not ticked. */
    @Test
    fun untickedAgreementIsRefused() {
        val (server, activity) = open("13800000006")
        Account.waitFor { activity.binding.btnBottom.text == "下一步" }
        // Only the code is typed; there is no photo and no tick, and the refusal toast comes
        // before anything reaches the server.
        activity.binding.etInputSmsCode.setText("123456")
        Account.tap(activity.binding.btnBottom)

        assertEquals("请阅读并同意《认证协议》", Account.toast())
        assertEquals(1, Account.doctor(server, "13800000006")!!["authStep"])
    }
}
