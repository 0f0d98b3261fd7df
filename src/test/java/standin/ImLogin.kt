package standin

import android.os.Looper
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.util.UserStore
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The IM tests' sign-in (the stand-in doctor, as the app signs in) and the other side of a chat. */
object ImLogin {
    fun doctor(server: StandInServer, phone: String = "13800000001") = runBlocking {
        val vm = BaseViewModel()
        ApiClient.request(vm) { ApiClient.doctorApi().sendSms(hashMapOf("mobile" to phone, "type" to 11)) }
        val login = ApiClient.request(vm) {
            ApiClient.ysbApi().ysbLogin(hashMapOf("userName" to phone, "smsCode" to server.smsSent[phone]!!, "loginType" to 2))
        }!!
        UserStore.instance.setMultiOrgInfo(login.data)
    }

    /** Another IM account (on its own phone) sends message to receiver. */
    fun sendAs(sender: String, receiver: String, message: V2TIMMessage) {
        V2TIMManager.getInstance().login(sender, "sig-$sender", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        V2TIMManager.getMessageManager().sendMessage(message, receiver, null, 0, false, V2TIMOfflinePushInfo(), null)
    }

    /** Runs the main looper until done() holds, for at most 5 s (answers come on OkHttp threads). */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
