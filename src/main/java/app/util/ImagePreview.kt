package app.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ActivityUtils
import java.io.File

/**
 * Picking pictures: the system's picker is opened from the top screen, and the picked pictures are
 * handed on as file paths (a picture that is no file yet is copied into the app's cache first).
 */
object ImagePreview {

    /** The picked paths reach onResult, and through it onImagesSelected; a cancelled pick gives null. */
    open class ImagePickListener {
        open fun onResult(firstData: MutableList<String>?) {
            onImagesSelected(firstData)
        }

        open fun onImagesSelected(selected: List<String>?) {}
    }

    /** Up to [maxCount] pictures ([compress] is left to the picker). */
    @JvmStatic
    fun selectImages(maxCount: Int, compress: Boolean, listener: ImagePickListener) {
        val activity = ActivityUtils.getTopActivity() as? ComponentActivity ?: return
        val key = "ImagePreview#" + System.nanoTime()
        if (maxCount > 1) {
            lateinit var launcher: androidx.activity.result.ActivityResultLauncher<String>
            launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
                launcher.unregister()
                deliver(activity, uris.take(maxCount), listener)
            }
            launcher.launch("image/*")
        } else {
            lateinit var launcher: androidx.activity.result.ActivityResultLauncher<String>
            launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetContent()) { uri ->
                launcher.unregister()
                deliver(activity, listOfNotNull(uri), listener)
            }
            launcher.launch("image/*")
        }
    }

    private fun deliver(context: Context, uris: List<Uri>, listener: ImagePickListener) {
        val paths = uris.mapNotNull { pathOf(context, it) }
        listener.onResult(if (paths.isEmpty()) null else paths.toMutableList())
    }

    private fun pathOf(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        val suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
        val file = File(context.cacheDir, "pick_" + System.nanoTime() + "." + suffix)
        return runCatching {
            resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        }.getOrNull()
    }
}
