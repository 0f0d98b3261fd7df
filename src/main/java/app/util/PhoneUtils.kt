package app.util

/**
 * 拨打电话：打开拨号界面
 */
object PhoneUtils {
    @JvmStatic
    fun dial(phone: String?) = com.blankj.utilcode.util.PhoneUtils.dial(phone.orEmpty())

    /** An 11-digit mobile number as "138 0000 0001"; anything else as it is, null as "". */
    @JvmStatic
    fun formatPhone(phone: String?): String =
        if (phone != null && phone.length == 11) "${phone.substring(0, 3)} ${phone.substring(3, 7)} ${phone.substring(7)}" else phone.orEmpty()
}
