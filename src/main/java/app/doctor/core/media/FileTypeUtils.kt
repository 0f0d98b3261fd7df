package app.doctor.core.media

/** What kind of file a URL names, by its extension. */
object FileTypeUtils {
    private val VIDEO = listOf("mp4", "mov", "avi", "3gp", "mkv", "wmv", "flv", "m4v")

    fun isVideo(url: String?): Boolean = url?.substringBefore('?')?.substringAfterLast('.', "")?.lowercase() in VIDEO
}
