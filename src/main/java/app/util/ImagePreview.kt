package app.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import java.io.File

/**
 * Picking pictures: the system's picker is opened from the top screen, and the picked pictures are
 * handed on as file paths (a picture that is no file yet is copied into the app's cache first).
 */
object ImagePreview {

    /** The picked paths reach onResult, and through it onImagesSelected and onPicked or onSuccess; a cancelled pick gives null and onCancel. */
    open class ImagePickListener {
        open fun onResult(firstData: MutableList<String>?) {
            onImagesSelected(firstData)
            if (firstData != null) onPicked(firstData)
            if (firstData != null) onSuccess(firstData) else onCancel()
        }

        open fun onSuccess(pathList: MutableList<String>?) {}

        open fun onCancel() {}

        open fun onImagesSelected(selected: List<String>?) {}

        open fun onPicked(imagePathList: List<String>) {}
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

    @JvmStatic
    fun pickImages(maxCount: Int, compress: Boolean, listener: ImagePickListener) = selectImages(maxCount, compress, listener)

    @JvmStatic
    fun pickPhoto(maxCount: Int, compress: Boolean, listener: ImagePickListener) = selectImages(maxCount, compress, listener)

    /** The file of a picked item: the compressed copy when there is one, else its real path. */
    @JvmStatic
    fun getPath(media: LocalMedia): String =
        (if (media.isCompressed) media.compressPath else null) ?: media.realPath ?: media.path ?: ""

    /** PictureSelector's gallery with pictures and videos. */
    @JvmStatic
    fun openGalleryWithVideo(listener: OnResultCallbackListener<LocalMedia>) {
        val activity = ActivityUtils.getTopActivity() ?: return
        PictureSelector.create(activity).openGallery(PictureMimeType.ofAll()).imageEngine(GlideEngine)
            .maxSelectNum(9).isCamera(true).forResult(listener)
    }

    /** Shows the pictures at [urls] full screen, starting at [position]. */
    @JvmStatic
    fun preview(position: Int, urls: List<String?>) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val medias = urls.filterNotNull().map { LocalMedia().apply { path = it } }
        if (medias.isEmpty()) return
        PictureSelector.create(activity).themeStyle(com.luck.picture.lib.R.style.picture_default_style)
            .imageEngine(GlideEngine).openExternalPreview(position.coerceIn(0, medias.size - 1), medias)
    }

    /** PictureSelector draws its pictures through Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)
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
