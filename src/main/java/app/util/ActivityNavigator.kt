/*
 * Forwards activity-stack checks, starts and closes to utilcode's ActivityUtils. The alias names
 * call one of the core methods, so all names behave alike.
 */
package app.util

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The app's open screens: whether one is open, the one on top, and closing back to one (callers use several names). */
object ActivityNavigator {

    /**
     * Every other stack check here ends in this single ActivityUtils call.
     */
    @JvmStatic
    fun isActivityOpen(cls: Class<out Activity>): Boolean = ActivityUtils.isActivityExistsInStack(cls)

    @JvmStatic
    fun topActivity(): Activity? = ActivityUtils.getTopActivity()

    @JvmStatic
    fun getTopActivity(): Activity? = topActivity()

    @JvmStatic
    fun isActivityInStack(cls: Class<out Activity>): Boolean = isActivityOpen(cls)

    @JvmStatic
    fun isActivityExists(cls: Class<out Activity>): Boolean = isActivityOpen(cls)

    @JvmStatic
    fun startActivity(cls: Class<out Activity>) = ActivityUtils.startActivity(cls)

    @JvmStatic
    @JvmOverloads
    fun finishActivity(cls: Class<out Activity>, isLoadAnim: Boolean = false) = ActivityUtils.finishActivity(cls, isLoadAnim)

    /** Closes every screen above [cls], and [cls] too when [isIncludeSelf]. */
    @JvmStatic
    fun finishToActivity(cls: Class<out Activity>, isIncludeSelf: Boolean, isLoadAnim: Boolean): Boolean =
        ActivityUtils.finishToActivity(cls, isIncludeSelf, isLoadAnim)

    /**
     * Leaves out the animation flag and closes with no animation.
     */
    @JvmStatic
    fun finishToActivity(cls: Class<out Activity>, isIncludeSelf: Boolean): Boolean = finishToActivity(cls, isIncludeSelf, false)

    /**
     * With three arguments this closes down to cls like finishToActivity, rather than closing cls
     * alone as the overload above does.
     */
    @JvmStatic
    fun finishActivity(cls: Class<out Activity>, isIncludeSelf: Boolean, isLoadAnim: Boolean): Boolean =
        finishToActivity(cls, isIncludeSelf, isLoadAnim)

    @JvmStatic
    fun backTo(cls: Class<out Activity>, isIncludeSelf: Boolean, isLoadAnim: Boolean): Boolean =
        finishToActivity(cls, isIncludeSelf, isLoadAnim)
}
