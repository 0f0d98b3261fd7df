/*
 * Keeps one XPopup loading popup per activity, built on the first show and reused by later shows
 * and hides. Every show and hide is posted to the activity's UI thread. The Fragment forms and the
 * two extensions forward to the host activity and do nothing while the fragment has no activity.
 */
package app.doctor.core.base

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.util.WeakHashMap

/** The loading popup of a screen: one per activity, shown and hidden on the main thread. */
object LoadingUtils {
    private val popups = WeakHashMap<Activity, LoadingPopupView>()

    @JvmStatic
    @JvmOverloads
    fun show(activity: Activity, message: CharSequence? = null) = activity.runOnUiThread {
        // Only the first show for an activity registers an ON_DESTROY observer that drops its
        // popup from the map; an activity that is not a LifecycleOwner gets no observer.
        val popup = popups.getOrPut(activity) {
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) popups.remove(activity)
            })
            // The popup closes neither by an outside touch nor by back, and has no dimmed
            // background, so only hide() closes it.
            XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasShadowBg(false).asLoading()
        }
        popup.setTitle(message)
        popup.show()
    }

    /**
     * A hide before any show finds no popup and does nothing.
     */
    @JvmStatic
    fun hide(activity: Activity) = activity.runOnUiThread { popups[activity]?.dismiss() }

    @JvmStatic
    fun show(fragment: Fragment) {
        fragment.activity?.let { show(it) }
    }

    @JvmStatic
    fun hide(fragment: Fragment) {
        fragment.activity?.let { hide(it) }
    }
}

fun Fragment.showLoading() = LoadingUtils.show(this)

fun Fragment.hideLoading() = LoadingUtils.hide(this)
