package standin

import app.recipe.CiteBeanStore
import android.os.Looper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Signs in the stand-in doctor as the SMS login does; helpers of the prescribing tests. */
object RecipeLogin {
    fun signIn(): StandInServer = PatientLogin.signIn().also {
        CiteBeanStore.clear()
        CiteBeanStore.setInquiryCite(null)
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

    /** The popup on top of a screen (loading aside), if one shows. */
    fun popup(activity: Activity): BasePopupView? =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.children.lastOrNull { it is BasePopupView && it !is LoadingPopupView } as BasePopupView?

    /** The rows of a list, laid out on a phone-sized screen. */
    fun rows(list: RecyclerView): List<View> {
        list.itemAnimator = null
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Lets a second tap on the same view pass (one tap a second). */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Whether a screen shows its loading popup. */
    fun loading(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.children.any { it is LoadingPopupView }
}
