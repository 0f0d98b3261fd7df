package com.bridavo.doctor.ui.setup

import android.app.Activity
import android.content.Intent
import android.view.View
import app.util.UserStore
import com.bumptech.glide.Glide
import com.bridavo.doctor.ui.main.AppUpdateActivity
import com.bridavo.doctor.widget.CommonWebViewActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Account
import standin.LaunchMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SetupActivityTest {

    private fun open(phone: String) = Account.signIn(phone) to
        Robolectric.buildActivity(SetupActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SetupActivity::class.java)).setup().get()

    /** The screen that [activity] started next, built with the intent it started. */
    private fun <T : Activity> next(activity: Activity, type: Class<T>): T {
        Account.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The settings page shows the doctor's profile and certification state. */
    @Test
    fun profileAndCertificationStateAreShown() {
        val (_, activity) = open("13800000001")
        Account.waitFor { activity.binding.tvName.text == "张明" }
        assertEquals("已认证", activity.binding.tvCertificationState.text.toString())
        assertEquals("城东社区卫生服务中心", activity.binding.tvOrg.text.toString())
    }

    /** 个人认证 → 提交: the started settings page is the open one, which shows the new status. */
    @Test
    fun submittedCertificationIsShownOnTheOpenSettingsPage() {
        Account.signIn("13800000003")
        val setup = Robolectric.buildActivity(SetupActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SetupActivity::class.java)).setup()
        val state = setup.get().binding.tvCertificationState
        Account.waitFor { state.text == "未认证" }
        Account.tap(setup.get().binding.flCertification)
        val certificate = next(setup.get(), PersonalCertificateActivity::class.java)
        PersonalCertificateActivityTest.fillIn(certificate)
        Account.tap(certificate.binding.btnSubmit)
        Account.waitFor { certificate.isFinishing }

        assertTrue(setup === LaunchMode.deliver(setup, shadowOf(certificate).nextStartedActivity))
        Account.waitFor { state.text == "待审核" }
    }

    /** The doctor deletes the account; the server drops it and the app signs out. */
    @Test
    fun deletedAccountIsGone() {
        val (server, activity) = open("13800000005")
        Account.tap(activity.binding.tvUnregister)
        Account.tap(activity.findViewById<View>(R.id.tv_confirm)!!)
        Account.waitFor { activity.isFinishing }

        assertNull(Account.doctor(server, "13800000005"))
        assertTrue(UserStore.instance.isTokenEmpty)
    }

    /** A newer version on the server opens the update screen. */
    @Test
    fun newerVersionOpensTheUpdateScreen() {
        val (_, activity) = open("13800000001")
        Account.tap(activity.binding.tvVersion)
        val update = next(activity, AppUpdateActivity::class.java)
        assertEquals("发现新版本 v1.4.0", update.binding.tvVersion.text.toString())
    }

    /** The image cache is measured and cleared. */
    @Test
    fun imageCacheIsCleared() {
        Glide.tearDown() // Glide would still hold an earlier test's app and clear that one's cache
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "image_manager_disk_cache").apply { mkdirs() }
        File(cache, "picture.0").writeBytes(ByteArray(2048))
        val (_, activity) = open("13800000001")
        Account.waitFor { activity.binding.tvClearCache.text == "2.00KB" }

        Account.tap(activity.binding.tvClearCache)
        Account.tap(activity.findViewById<View>(R.id.tv_confirm)!!)
        Account.waitFor { activity.binding.tvClearCache.text == "0.0Byte" }
    }

    /** The privacy settings open the platform privacy policy in the web page screen. */
    @Test
    fun privacyPolicyOpensInTheWebPage() {
        val (server, activity) = open("13800000001")
        Account.tap(activity.binding.tvPrivacySet)
        val privacy = next(activity, PrivacySetActivity::class.java)
        Account.tap(privacy.binding.tvPrivacyAgreement)

        val web = next(privacy, CommonWebViewActivity::class.java)
        assertEquals(server.baseUrl() + "h5/policy/privacy.html", shadowOf(web.binding.flH5View.getChildAt(0) as android.webkit.WebView).lastLoadedUrl)
        assertEquals("平台隐私政策", web.binding.titleBarView.title.toString())
    }
}
