package app.util

/**
 * Lists handed to BaseQuickAdapter.addData: a new list holding the non-null items, empty for a null list.
 */
object ListUtils {

    @JvmStatic
    fun <T> copyList(list: List<T?>?): MutableList<T> = list.orEmpty().filterNotNull().toMutableList()

    @JvmStatic
    fun <T> emptyIfNull(list: List<T?>?): MutableList<T> = copyList(list)

    @JvmStatic
    fun <T> nonNull(list: List<T?>?): MutableList<T> = copyList(list)
}
