package app.doctor.core.util

/** Short forms of names. */
object NameUtils {
    /** The first character of a name (the avatar text of a list row); empty for none. */
    fun firstChar(name: String?): String = name?.trim()?.take(1) ?: ""
}
