package standin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.bean.event.IEventBusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Referral and booking tests: the stand-in doctor signed in, the app's events heard, answers awaited. */
object ReferralLogin {
    private const val PHONE = "13800000001"

    /** Starts the server and signs in as 张明 (or the doctor of [phone]) the way the app does: SMS code, then the YSB login. */
    fun signIn(phone: String = PHONE): StandInServer = PatientLogin.signIn(phone)

    /** The screen [from] starts next (awaited), built and set up as Android would (null when it started none). */
    fun started(from: Activity): Activity? {
        await { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The rows of a list, laid out on a phone-sized screen. */
    fun rows(list: RecyclerView): List<View> {
        list.itemAnimator = null
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Measures and lays out [view] on a phone-sized screen (Robolectric runs no layout pass of its own here). */
    fun layOut(view: View) {
        view.measure(0, 0)
        view.layout(0, 0, 1080, 1920)
    }

    /** The text of the last toast, once the main looper has run. */
    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Lets a second tap pass (a tap within a second of the last one is dropped). */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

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
