package standin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.lxj.xpopup.impl.LoadingPopupView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Tests of consumables, feedback, service orders and the other parts: the stand-in doctor signed in, answers awaited. */
object MiscLogin {
    private const val PHONE = "13800000001"

    /** Starts the server and signs in as 张明 the way the app does: SMS code, then the YSB login, which keeps the org. */
    fun signIn(): StandInServer = PatientLogin.signIn(PHONE)

    /** Runs the main looper (its clock too) until [done] holds, at most 5 s. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return done()
    }

    /** Lets a second pass: a tap within a second of the last one on the same view is dropped as a double tap. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The rows of a list, laid out on a phone-sized screen (no change animations, so each row is one view). */
    fun rows(list: RecyclerView): List<View> {
        list.itemAnimator = null
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Whether a screen shows its loading popup. */
    fun loading(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.children.any { it is LoadingPopupView }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view), once the main looper has run. */
    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
