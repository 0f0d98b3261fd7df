package standin

import android.os.Looper
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.util.UserStore
import com.bridavo.doctor.bean.org.OrgInfoBean
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import java.time.Duration

/** Signs a stand-in doctor in as YSBLoginActivity does (SMS code, ysbLogin, login and organization stored). */
object PatientLogin {
    fun signIn(phone: String = "13800000001"): StandInServer = StandIn.server().also { server ->
        runBlocking {
            val vm = BaseViewModel()
            ApiClient.request(vm) { ApiClient.doctorApi().sendSms(hashMapOf("mobile" to phone, "type" to 11)) }
            val params = hashMapOf<String, Any?>("userName" to phone, "smsCode" to server.smsSent[phone], "loginType" to 2)
            val login = ApiClient.request(vm) { ApiClient.ysbApi().ysbLogin(params) }!!.data!!
            UserStore.instance.setMultiOrgInfo(login)
            UserStore.instance.saveOrgInfo(OrgInfoBean(login.organizationId.toString(), login.organizationCode, login.organizationName))
        }
    }

    /**
     * Runs the main looper until condition holds (answers come on OkHttp threads), at most 5 s, then
     * a second more of its clock, so that click debouncing is over.
     */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    /** The text of the last toast (utilcode's ToastUtils puts it in the toast's own view). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
