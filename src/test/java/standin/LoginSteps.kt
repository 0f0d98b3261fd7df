package standin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UserStore
import com.bridavo.doctor.ui.main.MainActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps of the login area's tests: the home page, its menu, list rows and the screen a tap opened. */
object LoginSteps {

    /** The home page as the launcher opens it, past the first-launch agreement. */
    fun home(): MainActivity {
        UserStore.instance.mmkv.encode("KEY_SHOW_AUTHORIZE_DIALOG", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps the home page's menu entry [name]. */
    fun menu(home: MainActivity, name: String) = tapRow(home.findViewById(R.id.rv_home_menu)!!, name)

    /** Taps the row of [list] that shows [text] (waiting for it to show). */
    fun tapRow(list: RecyclerView, text: String) {
        var row: View? = null
        Account.waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 10000)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) }
            row != null
        }
        Account.tap(row!!)
    }

    /** Taps the view of [root] that shows [text] (its nearest clickable holder), laying [root] out first. */
    fun tapText(root: View, text: String) {
        var target: View? = null
        Account.waitFor {
            root.measure(0, 0)
            root.layout(0, 0, 1080, 10000)
            target = find(root, text)
            target != null
        }
        var view: View = target!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        Account.tap(view)
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Whether [view] or a view inside it shows [text]. */
    fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /** The screen that [activity] started next, built with the intent it started. */
    fun <T : Activity> next(activity: Activity, type: Class<T>): T {
        Account.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
