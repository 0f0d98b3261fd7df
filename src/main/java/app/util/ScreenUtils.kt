/*
 * Forwards screen size and dp queries to utilcode helpers or to a context's display metrics.
 */
package app.util

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils as Screen
import com.blankj.utilcode.util.SizeUtils

/** Screen sizes and dp conversions. */
object ScreenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    /**
     * Reads the metrics of the given context's resources, so the result follows that context's
     * configuration.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun getWindowHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * These need no context and ask utilcode's ScreenUtils, imported as Screen so it does not
     * clash with this object's name.
     */
    @JvmStatic
    fun getAppScreenWidth(): Int = Screen.getAppScreenWidth()

    @JvmStatic
    fun getAppScreenHeight(): Int = Screen.getAppScreenHeight()

    @JvmStatic
    fun getScreenHeight(): Int = Screen.getScreenHeight()
}
