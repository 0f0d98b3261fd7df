package com.bridavo.doctor.ui.main

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.style.ClickableSpan
import android.widget.TextView
import android.view.View
import app.util.UserStore
import cn.jpush.android.api.NotificationMessage
import com.bridavo.doctor.jpush.JPushReceiver
import com.bridavo.doctor.ui.doctorhelp.YSBLoginActivity
import com.bridavo.doctor.ui.doctorhelp.YsbConversationActivity
import com.bridavo.doctor.ui.lorvilin.LorvilinBespeakListActivity
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.setup.PersonalCertificateActivity
import com.bridavo.doctor.ui.setup.SetupActivity
import com.bridavo.doctor.widget.CommonWebViewActivity
import com.jupin.yishibang.doctor.R
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Account
import standin.HomeStart
import android.content.pm.PackageInfo

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A fresh install asks for the agreement (its documents come from the server); 同意 is remembered. */
    @Test
    fun firstLaunchAsksForTheAgreement() {
        val server = HomeStart.server()
        UserStore.instance.getMmkv().clearAll()
        val home = HomeStart.launch()
        assertTrue(HomeStart.texts(home).contains("温馨提示"))
        val content = home.findViewById<TextView>(R.id.tv_content)!!
        val spans = (content.text as android.text.Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans.first().onClick(content)
        Account.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val web = shadowOf(home).nextStartedActivity
        assertEquals(server.baseUrl() + "h5/policy/register.html", web.getStringExtra("key_url"))
        val text = content.text as android.text.Spanned
        assertEquals("《${app.getString(R.string.app_name)}隐私政策》", text.substring(text.getSpanStart(spans.last()), text.getSpanEnd(spans.last())))

        HomeStart.tap(home, "同意")
        assertFalse(HomeStart.texts(home).contains("温馨提示"))
        assertFalse(HomeStart.texts(HomeStart.launch()).contains("温馨提示"))
    }

    /** The signed-in home page: banners, the booking banner, videos, the menu and the conversations. */
    @Test
    fun homePageShowsItsParts() {
        val server = HomeStart.returningDoctor()
        val home = HomeStart.launch() as MainActivity
        val videos = server.table("videos").take(3).map { it["title"] }
        // the parts load apart; the notice board shows until the account's answer says the doctor is verified
        Account.waitFor { HomeStart.texts(home).let { it.contains("王芳 女 36岁") && it.containsAll(videos) } && home.viewBinding.tvNoticeBoard.visibility == View.GONE }
        val texts = HomeStart.texts(home)
        assertEquals(listOf("开单", "学习", "会诊", "方案", "结算", "耗材", "转诊", "设置"), texts.filter { it.length == 2 && it in "开单学习会诊方案结算耗材转诊设置" })
        assertEquals(View.VISIBLE, home.viewBinding.banner.visibility)
        assertEquals(View.VISIBLE, home.viewBinding.cardBannerLorvilin.visibility)
        assertEquals(View.GONE, home.viewBinding.tvNoticeBoard.visibility) // 张明 is verified (checkStatus 2)
        assertTrue(texts.contains("全国客服电话：400-000-0000"))
        HomeStart.tap(home, "更多消息")
        assertEquals(YsbConversationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        HomeStart.tap(home, "更多视频")
        assertEquals(20, shadowOf(home).nextStartedActivity.getIntExtra("type", 0))

        // an uncertified doctor with 24 conversations: the page scrolls down to the service number; the notice board leads to certification
        val many = HomeStart.returningDoctor("13800000002")
        val chat = many.find("imGroups", "groupId", "@TGS#2A0001")!!
        repeat(24) { many.table("imGroups").add(LinkedHashMap(chat).apply { put("doctorId", 1002); put("groupId", "@TGS#2B$it") }) }
        val uncertified = HomeStart.launch() as MainActivity
        Account.waitFor { HomeStart.texts(uncertified).count { it == "王芳 女 36岁" } == 20 }
        val phone = uncertified.viewBinding.tvKefuPhone
        Account.waitFor { // scrolled to it (again, if more of the page came in meanwhile), it shows on the screen
            phone.requestRectangleOnScreen(Rect(0, 0, phone.width, phone.height), true)
            HomeStart.texts(uncertified)
            IntArray(2).also { phone.getLocationOnScreen(it) }[1] + phone.height <= 1920
        }
        HomeStart.tap(uncertified, "您还未完成医生认证，点击去认证")
        assertEquals(PersonalCertificateActivity::class.java.name, shadowOf(uncertified).nextStartedActivity.component!!.className)
    }

    /** A banner opens its web page; the booking banner opens the expert booking list. */
    @Test
    fun bannersOpenTheirPages() {
        HomeStart.returningDoctor()
        val home = HomeStart.launch() as MainActivity
        // the two banners load apart: each tap waits for its own banner's images
        Account.waitFor { home.viewBinding.banner.getChildAt(0).performClick() && shadowOf(home).peekNextStartedActivity() != null }
        val web = shadowOf(home).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://h5.example.com/banner/3", web.getStringExtra("key_url"))
        assertEquals("平台公告", web.getStringExtra("key_title"))

        Account.waitFor { home.viewBinding.bannerLorvilin.getChildAt(0).performClick() && shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(LorvilinBespeakListActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** Customer service: WeChat-Work's link when WeChat is there (else a hint), or the dialler. */
    @Test
    fun customerServiceByWeChatOrPhone() {
        HomeStart.returningDoctor()
        val home = HomeStart.launch() as MainActivity
        assertNotNull(home.viewBinding.ivKeFu.drawable)
        Account.tap(home.viewBinding.ivKeFu)
        assertEquals("请在设备上安装微信应用，我们的客服沟通需通过微信平台进行", Account.toast())
        assertNull(shadowOf(home).nextStartedActivity)

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        Account.tap(home.viewBinding.ivKeFu)
        val weChat = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, weChat.action)
        assertTrue(weChat.data.toString().startsWith("weixin://biz/ww/kefu/https://work.weixin.qq.com/kfid/"))

        Account.tap(home.viewBinding.tvKefuPhone)
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:400-000-0000"), dial.data)
    }

    /** 设置 → 退出登录: the server ends the session and the app starts again, signed out. */
    @Test
    fun logoutReturnsToTheStartSignedOut() {
        val server = HomeStart.returningDoctor() // 张明, whom the home page signs in to IM
        val token = UserStore.instance.multiOrgInfo!!.token
        val home = HomeStart.launch()
        HomeStart.tap(home, "设置")
        val setup = HomeStart.next(home, SetupActivity::class.java)
        Account.tap(setup.binding.tvLogout)
        Account.tap(setup.findViewById<View>(R.id.tv_confirm)!!)
        Account.waitFor { shadowOf(app).peekNextStartedActivity() != null }

        assertFalse(server.sessions.containsKey(token))
        assertTrue(UserStore.instance.isTokenEmpty())
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
        val restart = shadowOf(app).nextStartedActivity
        val again = HomeStart.launch { replaceExtras(restart) } as MainActivity
        assertEquals(View.VISIBLE, again.viewBinding.tvNoticeBoard.visibility)
        HomeStart.tap(again, "同意")
        HomeStart.tap(again, "开单")
        assertEquals(YSBLoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    /** A push opened in the foreground reaches the home page as an event, in the background through the launcher. */
    @Test
    fun openedPushShowsTheOrderItNames() {
        HomeStart.returningDoctor()
        val receivers = app.packageManager.queryBroadcastReceivers(Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.packageName), 0)
        assertEquals(JPushReceiver::class.java.name, receivers.single().activityInfo.name)
        val push = NotificationMessage().apply { notificationExtras = """{"type":"OrderDetail","data":"{\"moid\":\"200001\"}"}""" }

        HomeStart.newProcess()
        val home = HomeStart.launch()
        JPushReceiver().onNotifyMessageOpened(app, push)
        Account.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val order = shadowOf(home).nextStartedActivity
        assertEquals(MorderDetailActivity::class.java.name, order.component!!.className)
        assertEquals("200001", order.getStringExtra("mid"))

        HomeStart.shown!!.pause().stop() // the app goes to the background
        JPushReceiver().onNotifyMessageOpened(app, push)
        val splash = shadowOf(app).nextStartedActivity
        val fromPush = HomeStart.launch { replaceExtras(splash) }
        assertEquals("200001", shadowOf(fromPush).nextStartedActivity.getStringExtra("mid"))
    }
}
