package standin

import android.os.Looper
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.util.UserStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The study tests' sign-in and waiting. */
object StudyLogin {
    const val PHONE = "13800000001"

    /** Signs in as the stand-in doctor 张明 by SMS code, as the YSB login does, and returns the server. */
    fun signIn(): StandInServer {
        val server = StandIn.server()
        val vm = BaseViewModel()
        runBlocking {
            ApiClient.request(vm) { ApiClient.doctorApi().sendSms(hashMapOf("mobile" to PHONE, "type" to 11)) }
            val login = ApiClient.request(vm) {
                ApiClient.ysbApi().ysbLogin(hashMapOf("userName" to PHONE, "smsCode" to server.smsSent[PHONE]!!, "loginType" to 2))
            }!!
            UserStore.instance.setMultiOrgInfo(login.data)
        }
        return server
    }

    /** Runs the main looper (with its frames) until [done] holds (answers come on OkHttp threads), for up to 5 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
