package app.cache

import com.blankj.utilcode.util.Utils
import java.io.File

/** Where downloaded voice files are kept: the app's cache folder. */
object FileCacheHolder {

    fun getCacheDir(): String = File(Utils.getApp().cacheDir, "voice").apply { mkdirs() }.absolutePath
}
