package standin

import android.os.Looper
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.util.UserStore
import com.bridavo.doctor.bean.event.IEventBusEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Referral and booking tests: the stand-in doctor signed in, the app's events heard, answers awaited. */
object ReferralLogin {
    private const val PHONE = "13800000001"

    /** Starts the server and signs in as 张明 the way the app does: SMS code, then the YSB login. */
    fun signIn(): StandInServer {
        val server = StandIn.server()
        val vm = BaseViewModel()
        runBlocking {
            ApiClient.request(vm) { ApiClient.doctorApi().sendSms(hashMapOf("mobile" to PHONE, "type" to 11)) }
            val params = hashMapOf<String, Any>("userName" to PHONE, "smsCode" to server.smsSent[PHONE]!!, "loginType" to 2)
            UserStore.instance.setMultiOrgInfo(ApiClient.request(vm) { ApiClient.ysbApi().ysbLogin(params) }!!.data)
        }
        return server
    }

    /** The patient pays the order in WeChat: what the pay service then reports. */
    fun patientPays(orderSn: String) = ReferralRoutes.markPaid(ReferralRoutes.payOrder(StandInServer.start(), orderSn))

    fun row(table: String, column: String, value: Any): Map<String, Any?> = StandInServer.start().find(table, column, value)!!

    /** Runs the main looper (its clock too) until [done] holds, at most [millis] (5 s). */
    fun await(millis: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return done()
    }

    /** The app's events posted while it listens. */
    class Events {
        val heard = mutableListOf<IEventBusEvent>()

        init {
            EventBus.getDefault().register(this)
        }

        @Subscribe
        fun on(event: IEventBusEvent) {
            heard.add(event)
        }
    }
}
