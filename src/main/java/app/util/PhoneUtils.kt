package app.util

/**
 * 拨打电话：打开拨号界面
 */
object PhoneUtils {
    @JvmStatic
    fun dial(phone: String?) = com.blankj.utilcode.util.PhoneUtils.dial(phone.orEmpty())
}
