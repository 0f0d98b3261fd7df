package app.util

import com.blankj.utilcode.util.SizeUtils

/**
 * 屏幕尺寸
 */
object ScreenUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    @JvmStatic
    fun getScreenHeight(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
}
