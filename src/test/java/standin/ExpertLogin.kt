package standin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The consultation tests: a stand-in doctor signed in as the app does, taps, popups and the next screen. */
object ExpertLogin {

    /** Signs in as the doctor with [phone] (张明 unless told): SMS code, then the YSB login, which keeps the org. */
    fun signIn(phone: String = "13800000001"): StandInServer = PatientLogin.signIn(phone)

    /** A tap, past the screens' double-tap guard. */
    fun tap(view: View?) {
        MiscLogin.later()
        view!!.performClick()
        MiscLogin.later()
    }

    /** The popup shown last on [activity] (popups sit on top of its content). */
    fun <T : View> popup(activity: Activity): T {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        @Suppress("UNCHECKED_CAST")
        return content.getChildAt(content.childCount - 1) as T
    }

    /** The screen [cls] started with [intent] (TestApp closes it when the test ends). */
    fun <A : Activity> open(cls: Class<A>, intent: Intent): A = Robolectric.buildActivity(cls, intent).setup().get()

    /** The screen [from] opened, started with the intent it built. */
    inline fun <reified A : Activity> next(from: Activity): A {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component!!.className == A::class.java.name) { "opened " + intent.component }
        return open(A::class.java, intent)
    }
}
