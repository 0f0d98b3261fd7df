package standin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfig
import app.util.UserStore
import com.bridavo.doctor.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home tests' start: the app launched from its launcher against the stand-in server, as on a phone. */
object HomeStart {

    /** Starts the server and points the app's hosts (API, AI service and map geocoder) at it. */
    fun server(): StandInServer = StandIn.server().also {
        System.setProperty("app.apiBaseUrl", it.baseUrl())
        System.setProperty("app.aiServiceUrl", it.baseUrl())
        System.setProperty("app.geocoderUrl", it.baseUrl())
        AppConfig.aiServiceUrl = it.baseUrl()
        AppConfig.geocoderUrl = it.baseUrl()
    }

    /** A returning doctor: the agreement accepted and the session of the SMS-code login stored. */
    fun returningDoctor(phone: String = "13800000001"): StandInServer {
        val server = Account.signIn(phone)
        server().let { UserStore.instance.getMmkv().encode("KEY_SHOW_AUTHORIZE_DIALOG", true) }
        return server
    }

    /**
     * A new process as far as utilcode's foreground count goes: the activities earlier tests left started (Robolectric
     * never stops them) no longer count as shown.
     */
    fun newProcess() {
        val lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        val instance = lifecycle.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        lifecycle.getDeclaredField("mForegroundCount").apply { isAccessible = true }.setInt(instance, 0)
    }

    /** Launches the launcher activity (with [extras]) and builds the screen it opens; returns that screen. */
    fun launch(extras: Intent.() -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup()
        return next(splash.get(), MainActivity::class.java).also { splash.pause().stop().destroy() } // it finished itself
    }

    /** The screen that [from] starts next (waited for), built (set up) with the intent it started. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        runCatching { Account.waitFor { shadowOf(from).peekNextStartedActivity() != null } }
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == type.name) { "expected ${type.name}, started $intent" }
        return Robolectric.buildActivity(type, intent).setup().also { shown = it }.get()
    }

    /** The controller of the screen built last (to move it to the background). */
    var shown: ActivityController<*>? = null

    /** Taps what shows [text]: the nearest clickable view holding it (a list row, a button). */
    fun tap(activity: Activity, text: String) {
        texts(activity)
        var view: View? = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" on screen")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        Account.tap(view!!)
    }

    /** The first view of [v] (itself included, in layout order) that passes [test]. */
    fun find(v: View, test: (View) -> Boolean): View? =
        if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** The texts on screen (views shown, in layout order). */
    fun texts(activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
