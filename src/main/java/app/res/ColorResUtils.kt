/*
 * Turns a color resource id into a color int through utilcode's ColorUtils.
 */
package app.res

import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils

/**
 * 颜色资源
 */
object ColorResUtils {
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ColorUtils.getColor(id)
}
