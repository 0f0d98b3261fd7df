package standin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.doctor.core.AppInitializer
import app.viewmodel.AccountInfoViewModel
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The chat tests' start: 张明 signed in as the home page leaves him (his profile kept, IM signed in). */
object ChatLogin {
    fun signIn(): StandInServer {
        val server = StandIn.server()
        ImLogin.doctor(server)
        runBlocking { ApiClient.request(BaseViewModel()) { ApiClient.api.getUserDetail() }?.data?.let { AppInitializer.saveUser(it) } }
        AccountInfoViewModel().getAccountAndLogin()
        await { V2TIMManager.getInstance().loginUser == "doctor_1001" }
        return server
    }

    /** Runs the main looper (its clock too) until [done] holds, at most 5 s. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        var ok = done()
        while (!ok && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            ok = done()
        }
        return ok
    }

    /** A tap as the doctor makes it (a second after the last one, so no click is dropped as a double tap). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen the last one started, opened with the intent it built. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        lateinit var intent: Intent
        await { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The rows of a list, laid out on a phone-sized screen. */
    fun rows(list: RecyclerView): List<View> {
        list.itemAnimator = null
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id)!!.text.toString()

    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

/** The texts of the IM group's messages, oldest first (what the patient's side receives). */
fun groupTexts(groupId: String): List<String> =
    com.tencent.imsdk.TIMManager.getInstance().getConversation(com.tencent.imsdk.TIMConversationType.Group, groupId)
        .messagesBefore(null, 100).mapNotNull { (it.getElement(0) as? com.tencent.imsdk.TIMTextElem)?.text }

/** The visible view under root showing exactly text (a button of the chat's rows). */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The first view of type T under root. */
inline fun <reified T : View> View.first(): T? = firstOf(T::class.java)

fun <T : View> View.firstOf(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstOf(type) }
    else -> null
}
