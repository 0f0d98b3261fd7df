/*
 * This Robolectric test covers phone and SMS-code login starting from a signed-out home screen. It
 * wipes stored user data, reaches the login screen from the 学习 menu tap and asks for a code. It
 * then enters a code guaranteed to be wrong, and finally the code the server recorded in smsSent.
 * The session token that results must map, in server.sessions, to the expected doctor and to the
 * organization code the app stored.
 */
package com.bridavo.doctor.ui.doctorhelp

import app.util.UserStore
import com.bridavo.doctor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.Account
import standin.HomeStart

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"]) // its classes lack the stack maps the JVM's verifier wants; instrumenting adds them
class YSBLoginActivityTest {

    /** Signed out, a menu tap asks to log in; the SMS code the server sent signs in, a wrong one is refused. */
    @Test
    fun phoneAndSmsCodeSignIn() {
        val server = HomeStart.server()
        // Clearing MMKV removes any token, so the home screen starts signed out, and the flag
        // below is set after the wipe so that it survives it.
        UserStore.instance.getMmkv().clearAll()
        UserStore.instance.getMmkv().encode("KEY_SHOW_AUTHORIZE_DIALOG", true)
        val home = HomeStart.launch()
        HomeStart.tap(home, "学习")
        val login = HomeStart.next(home, YSBLoginActivity::class.java)

        login.binding.etMobile.setText("13800000006")
        Account.tap(login.binding.tvGetPhoneCode)
        Account.waitFor { Account.toast() == "短信已发送" }
        val code = server.smsSent["13800000006"]!!

        // This picks a code that can never match the sent one: 222222 when the sent code is
        // 111111, otherwise 111111.
        login.binding.etPhoneCode.setText(if (code == "111111") "222222" else "111111")
        login.binding.checkbox.isChecked = true
        Account.tap(login.binding.btnLogin)
        Account.waitFor { Account.toast() == "验证码错误" }
        // A refused code must leave no token behind.
        assertTrue(UserStore.instance.isTokenEmpty())

        login.binding.etPhoneCode.setText(code)
        Account.tap(login.binding.btnLogin)
        HomeStart.next(login, MainActivity::class.java)
        // The token the app now holds is the key used to look up the server's session.
        val token = UserStore.instance.multiOrgInfo!!.token
        assertEquals("周洁", server.sessions[token]!!["doctorName"])
        assertEquals(server.sessions[token]!!["organizationCode"], UserStore.getOrgInfo()!!.organizationCode)
    }
}
