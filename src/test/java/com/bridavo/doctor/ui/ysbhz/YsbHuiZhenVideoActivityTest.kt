/*
 * Tests an incoming video consultation call under Robolectric. The init block starts the server,
 * grants camera and microphone, registers a ringtone length with ShadowMediaPlayer, and forwards
 * IM messages to CustomMsgManager as the home page does. invite sends a custom JSON message from
 * the inviting account to this one and then logs in to the UI kit. callScreen walks from the
 * conversation screen through the waiting screen to the call screen. Each test then accepts,
 * rejects, or has the inviter hang up.
 */
package com.bridavo.doctor.ui.ysbhz

import android.Manifest
import android.media.RingtoneManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.im2.CustomMsgManager
import com.bridavo.doctor.ui.doctorhelp.YsbConversationActivity
import com.jupin.yishibang.doctor.R
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.ImLogin
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class YsbHuiZhenVideoActivityTest {

    /**
     * JUnit builds a new instance for each test, so this setup runs before every test.
     */
    init {
        StandIn.server()
        val phone = RuntimeEnvironment.getApplication()
        shadowOf(phone).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // the phone's ringtone
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(phone, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), ShadowMediaPlayer.MediaInfo(3000, 0))
        // what the home page does with each IM message (MainActivity.handleMessages)
        TIMManager.getInstance().addMessageListener { CustomMsgManager.onNewMessages(it); false }
    }

    /** The expert (doctor_1002) invites this doctor (doctor_1001, signed in to IM as the app does) to a call. */
    private fun invite(action: String) {
        // The reject test later looks for roomId 8801 in the reply sent back to the inviter.
        val json = """{"action":"$action","roomId":8801,"doctorName":"陈教授","doctorAvatar":""}"""
        ImLogin.sendAs("doctor_1002", "doctor_1001", V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray()))
        // Both login callbacks ignore their results.
        TUIKit.login("doctor_1001", "sig", object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {}
            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        })
    }

    private fun callScreen(): YsbHuiZhenVideoActivity {
        val home = Robolectric.buildActivity(YsbConversationActivity::class.java).setup().get()
        invite("invite")
        // Idling the main looper delivers the invite, so the home screen has started the waiting
        // screen before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val waiting = Robolectric.buildActivity(YsbHuiZhenVideoWaitingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // camera and microphone are granted: the waiting screen hands over to the call screen
        assertTrue(waiting.isFinishing)
        return Robolectric.buildActivity(YsbHuiZhenVideoActivity::class.java, shadowOf(waiting).nextStartedActivity).setup().get()
    }

    @Test
    fun inviteRingsAndAcceptStartsTheCall() {
        val call = callScreen()
        assertEquals("陈教授", call.findViewById<TextView>(R.id.tv_doctor_name)!!.text.toString())
        call.findViewById<View>(R.id.btn_accept)!!.performClick()
        // Idled again so the work posted by the accept click finishes before the buttons are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, call.findViewById<View>(R.id.btn_hangup)!!.visibility)
        assertEquals(View.GONE, call.findViewById<View>(R.id.btn_accept)!!.visibility)
        assertEquals(View.GONE, call.findViewById<View>(R.id.tv_doctor_name)!!.visibility)
    }

    @Test
    fun rejectTellsTheInviter() {
        val call = callScreen()
        call.findViewById<View>(R.id.btn_reject)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(call.isFinishing)
        // The reply is the latest message in the one-to-one conversation with the inviter. Its
        // custom data must carry the reject action and the same room.
        val sent = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "doctor_1002")
            .messagesBefore(null, 1).single()
        assertTrue(String((sent.getElement(0) as TIMCustomElem).data).contains(""""action":"reject","roomId":8801"""))
    }

    @Test
    fun hangupBeforeAcceptClosesTheRingingScreen() {
        val call = callScreen()
        // A second message with action hangup arrives while the call is still ringing, and the
        // screen must finish on its own.
        invite("hangup")
        assertTrue(ImLogin.waitFor { call.isFinishing })
    }
}
