package app.res

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** The app's colour resources. */
object ColorResUtils {
    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)
}
