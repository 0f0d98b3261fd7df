/*
 * Checks the waiting-for-cashier screen when IM is offline at start. The screen asks for an IM
 * login through IMNeedLoginEvent, switches its text once ImLoginSuccessEvent arrives, and hanging
 * up resets the cashier order and sends a text message to the cashier's conversation. The test
 * class is itself the EventBus subscriber, registered before the screen starts.
 */
package com.bridavo.doctor.ui.mine.cashier

import com.bridavo.doctor.bean.event.im.IMNeedLoginEvent
import com.bridavo.doctor.bean.event.im.ImLoginSuccessEvent
import com.bridavo.doctor.bean.mine.WaitAnswerInfo
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MiscLogin

@RunWith(RobolectricTestRunner::class)
class WaitAnswerActivityTest {

    /**
     * Holds what this test object hears while it is registered on the EventBus.
     */
    private val heard = mutableListOf<Any>()

    @Subscribe
    fun on(event: IMNeedLoginEvent) {
        heard.add(event)
    }

    /** Wait for the cashier (IM offline first: it asks for the IM login), then hang up: the request is withdrawn. */
    @Test
    fun waitForTheCashierThenHangUp() {
        val server = MiscLogin.signIn()
        // Logging out first makes the screen find IM offline, which is what triggers the login
        // request.
        V2TIMManager.getInstance().logout(null)
        EventBus.getDefault().register(this)
        val info = WaitAnswerInfo("36.00", "自费", "P2024050100001", "M2024050100001", "张明", null, "主治医师", "王芳 女 45岁")
        // start is called from a plain activity; the intent it fires is captured from the
        // application and built into the real screen.
        WaitAnswerActivity.start(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), info)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)) // declared, so it starts
        val activity = Robolectric.buildActivity(WaitAnswerActivity::class.java, intent).setup().get()
        val binding = activity.binding
        assertEquals("P2024050100001", binding.tvOrderNum.text.toString())
        // The amount "36.00" from the info object is shown with a currency sign prefixed.
        assertEquals("¥36.00", binding.tvOrderAmount.text.toString())
        assertEquals("消息离线，重新登录中...", binding.tvWaitAnswer.text.toString())
        assertTrue(heard.single() is IMNeedLoginEvent)

        // the home screen answers IMNeedLoginEvent with the IM login
        V2TIMManager.getInstance().login("doctor_1001", "sig", object : V2TIMCallback {
            override fun onSuccess() = EventBus.getDefault().post(ImLoginSuccessEvent())
            override fun onError(code: Int, desc: String?) {}
        })
        assertTrue(MiscLogin.await { binding.tvWaitAnswer.text == "等待接听中，请勿离开..." })

        binding.ivHangUp.performClick()
        assertTrue(MiscLogin.await { activity.isFinishing })
        // After hanging up, the cashier order found by moid holds 0 in cashConnectStatus.
        assertEquals(0, server.find("cashierOrders", "moid", "M2024050100001")["cashConnectStatus"])
        // Reads up to the last 10 messages of the cashier's C2C conversation; the newest must be
        // the hang-up notice naming the doctor from the info object.
        val sent = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "cashier_ORG011").messagesBefore(null, 10)
        assertEquals("张明医生挂断了视频收费请求", (sent.last().getElement(0) as TIMTextElem).text)
        EventBus.getDefault().unregister(this)
    }
}
