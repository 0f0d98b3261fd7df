package standin

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.util.UserStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Sign-in and waiting helpers of the account screens' tests. */
object Account {

    /** Signs in as the stand-in doctor with [phone] the way the YSB login does: SMS code, then login. */
    fun signIn(phone: String): StandInServer = StandIn.server().also { server ->
        val vm = BaseViewModel()
        runBlocking {
            ApiClient.request(vm) { ApiClient.doctorApi().sendSms(hashMapOf("mobile" to phone, "type" to 11)) }
            val params = hashMapOf<String, Any>("userName" to phone, "smsCode" to server.smsSent[phone]!!, "loginType" to 2)
            UserStore.instance.setMultiOrgInfo(ApiClient.request(vm) { ApiClient.ysbApi().ysbLogin(params) }!!.data)
        }
    }

    /** The stored row of the doctor with [phone]. */
    fun doctor(server: StandInServer, phone: String) = server.find("doctors", "phone", phone)

    /** Runs the main looper until [done] holds (answers arrive on other threads), at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met within 10 s")
    }

    /** The text of the latest toast. */
    fun toast(): CharSequence? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text

    /** A tap on [view]; the clock moves on first (running nothing), past the screens' double-tap guard. */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the picture picker that [activity] opened with a new picture file. */
    fun pickPicture(activity: Activity, name: String) {
        val picked = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, name).apply { writeBytes(ByteArray(256) { it.toByte() }) }
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(file)))
    }
}
