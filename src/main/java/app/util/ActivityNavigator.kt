package app.util

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The app's open screens: whether one is open, and the one on top. */
object ActivityNavigator {

    @JvmStatic
    fun isActivityOpen(cls: Class<out Activity>): Boolean = ActivityUtils.isActivityExistsInStack(cls)

    @JvmStatic
    fun topActivity(): Activity? = ActivityUtils.getTopActivity()
}
