package app.common.ui.util

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.BarUtils

/**
 * Status-bar helpers of the screens that draw their own title area.
 */
object TitleBarHelper {

    /** Lets the page of [statusBarView] draw under a transparent status bar. */
    fun fitStatusBar(statusBarView: View) {
        statusBarView.fitsSystemWindows = false
        (statusBarView.context as? Activity)?.let { BarUtils.transparentStatusBar(it) }
    }

    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        BarUtils.setStatusBarColor(activity, color)
    }

    /** Moves [view] down by the status bar's height, below a status bar the page draws under. */
    fun addStatusBarMargin(view: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    /** Gives [placeholder] the status bar's height, so the page below it starts under the status bar. */
    fun applyPlaceholder(placeholder: View) {
        placeholder.layoutParams = placeholder.layoutParams.apply { height = BarUtils.getStatusBarHeight() }
    }
}
