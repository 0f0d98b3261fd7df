/*
 * Loads a drawable by resource id through utilcode's ResourceUtils, as a static method for Java
 * callers.
 */
package app.lib.common.util

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ResourceUtils

/**
 * 图片资源
 */
object DrawableUtils {
    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ResourceUtils.getDrawable(id)
}
