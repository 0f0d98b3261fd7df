/*
 * Runs the login screen under Robolectric with AppConfig.server switched to sdf. loginPage clears
 * any stored organisation choice, opens the home page and taps its menu to reach LoginActivity,
 * and restoreServer puts xyy back after each test. The password test covers the privacy link, a
 * wrong password, the organisation picker and the token of the chosen organisation. The SMS test
 * uses the code the server recorded, expects the face check, and then signs in an account that
 * lands on the assistant conversation.
 */
package com.bridavo.doctor.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import app.config.AppConfig
import app.util.UserStore
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.ui.medicalassistant.AssistantConversationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Account
import standin.LoginSteps
import standin.StandIn

/** On a server other than the YSB one, a signed-out tap on the home page opens the multi-organisation login. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * The server whose baseUrl, smsSent map and tokenOrgs table the assertions read.
     */
    private val server = StandIn.server()

    @After
    fun restoreServer() {
        AppConfig.server = "xyy"
    }

    private fun loginPage(): LoginActivity {
        // The server and the cleared organisation info are set before the home page is built.
        AppConfig.server = "sdf"
        UserStore.instance.setMultiOrgInfo(null)
        val home = LoginSteps.home()
        LoginSteps.menu(home, "方案")
        return LoginSteps.next(home, LoginActivity::class.java)
    }

    private fun submit(login: LoginActivity, phone: String, password: String) = with(login.binding) {
        etMobile.setText(phone)
        etPassword.setText(password)
        // The agreement box is ticked on every submit, so the outcome turns on the phone and
        // password alone.
        checkbox.isChecked = true
        Account.tap(btnLogin)
    }

    @Test
    fun passwordLoginChoosesOneOfSeveralOrganisations() {
        val login = loginPage()
        // the agreement's privacy policy link opens the policy the server names
        val agreement = login.binding.tvPrivate.text as Spanned
        // Index 1 is the second clickable span in the agreement text; its click starts a page
        // whose key_url begins with the server's baseUrl.
        agreement.getSpans(0, agreement.length, ClickableSpan::class.java)[1].onClick(login.binding.tvPrivate)
        Account.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(server.baseUrl() + "h5/policy/doctor-privacy.html", shadowOf(login).nextStartedActivity.getStringExtra("key_url"))

        submit(login, "13800000002", "wrong")
        Account.waitFor { Account.toast() == "账号或密码错误" }

        submit(login, "13800000002", "abc12345")
        val select = LoginSteps.next(login, MultiOrgSelectActivity::class.java)
        Account.tap(select.binding.tvEnter)
        assertEquals("请选择服务机构", Account.toast())

        LoginSteps.tapRow(select.binding.rvOrgList, "南湖社区卫生服务站")
        Account.tap(select.binding.tvEnter)
        Account.waitFor { shadowOf(select).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(select).nextStartedActivity.component!!.className)
        // The chosen organisation's code is stored in UserStore, and its token resolves to that
        // organisation in tokenOrgs.
        assertEquals("ORG014", UserStore.instance.multiOrgInfo!!.organizationCode)
        // the token of the chosen organisation signs the next requests
        assertEquals("南湖社区卫生服务站", server.find("tokenOrgs", "token", UserStore.instance.multiOrgInfo!!.token)!!["organizationName"])
    }

    @Test
    fun smsLoginAsksForTheFaceCheckAndAssistantsOpenTheirConversations() {
        val login = loginPage()
        Account.tap(login.binding.tvCodeLogin)
        login.binding.etMobile.setText("13800000004")
        Account.tap(login.binding.tvGetPhoneCode)
        Account.waitFor { Account.toast() == "短信已发送" }
        // The code is whatever the server recorded for this phone, so the test does not hard-code
        // it.
        login.binding.etPhoneCode.setText(server.smsSent["13800000004"])
        login.binding.checkbox.isChecked = true
        Account.tap(login.binding.btnLogin)
        Account.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val face = shadowOf(login).nextStartedActivity
        assertEquals(FaceAuthActivity::class.java.name, face.component!!.className)
        assertEquals("faceLogin", face.getStringExtra("faceType"))

        // The same screen is switched back to password login for the assistant account.
        Account.tap(login.binding.tvPwLogin)
        submit(login, "13800000091", "abc12345")
        val assistant = LoginSteps.next(login, AssistantConversationActivity::class.java)
        LoginSteps.tapRow(assistant.binding.includeList.rvList, "请按时服药")
    }
}
