package app.util

/**
 * 列表：交给 BaseQuickAdapter.addData 的非空副本
 */
object ListUtils {
    @JvmStatic
    fun <T> toList(list: List<T>?): List<T> = list.orEmpty().toList()

    @JvmStatic
    fun <T> safeList(list: List<T>?): List<T> = toList(list)

    @JvmStatic
    fun <T> copyList(list: List<T>?): List<T> = toList(list)

    @JvmStatic
    fun <T> emptyIfNull(list: List<T>?): List<T> = toList(list)

    /** The non-null items of list, in a new list. */
    @JvmStatic
    fun <T> nonNullList(list: List<T?>?): List<T> = nonNull(list)

    /** The non-null items of [list] in a new list; empty for a null list. */
    @JvmStatic
    fun <T> nonNull(list: List<T?>?): MutableList<T> = list.orEmpty().filterNotNull().toMutableList()
}

fun <T> List<T>.toImmutable(): List<T> = ListUtils.toList(this)

fun <T> List<T?>?.fastListRemoveNull(): List<T> = ListUtils.nonNull(this)
