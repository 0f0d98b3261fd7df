package standin

import android.os.Looper
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.recipe.CiteBeanStore
import app.util.UserStore
import kotlinx.coroutines.runBlocking
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Signs in the stand-in doctor as the SMS login does; helpers of the prescribing tests. */
object RecipeLogin {
    fun signIn(): StandInServer {
        val server = StandIn.server()
        val phone = "13800000001"
        runBlocking {
            val vm = BaseViewModel()
            ApiClient.request(vm) { ApiClient.doctorApi().sendSms(hashMapOf("mobile" to phone, "type" to 11)) }
            val login = ApiClient.request(vm) {
                ApiClient.ysbApi().ysbLogin(hashMapOf("userName" to phone, "smsCode" to server.smsSent[phone]!!, "loginType" to 2))
            }
            UserStore.instance.setMultiOrgInfo(login!!.data)
        }
        CiteBeanStore.clear()
        return server
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        fun find(view: View?): String? = when (view) {
            is TextView -> view.text.toString()
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(toast.view) ?: ShadowToast.getTextOfLatestToast()
    }

    /** Idles the main looper until [done] holds (network answers come on OkHttp threads), at most 5 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
