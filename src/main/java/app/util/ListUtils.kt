package app.util

/** Null-safe copies of lists (what an adapter's addData takes). */
object ListUtils {
    @JvmStatic
    fun <T> nonNull(list: List<T?>?): MutableList<T> = list?.filterNotNull()?.toMutableList() ?: mutableListOf()

    @JvmStatic
    fun <T> emptyIfNull(list: List<T?>?): MutableList<T> = nonNull(list)

    @JvmStatic
    fun <T> nonNullList(list: List<T?>?): MutableList<T> = nonNull(list)

    @JvmStatic
    fun <T> copyList(list: List<T?>?): MutableList<T> = nonNull(list)

    @JvmStatic
    fun <T> safeList(list: List<T?>?): MutableList<T> = nonNull(list)

    @JvmStatic
    fun <T> toList(list: List<T?>?): MutableList<T> = nonNull(list)

    @JvmStatic
    fun <T> orEmpty(list: List<T?>?): MutableList<T> = nonNull(list)
}
