package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 拨打电话：打开拨号界面
 */
object PhoneUtils {
    /** The national service number (全国客服电话) the home page shows. */
    private const val SERVICE_PHONE = "400-000-0000"

    @JvmStatic
    fun dial(phone: String?) = com.blankj.utilcode.util.PhoneUtils.dial(phone.orEmpty())

    /** Opens the dialler from [context] with [phone], or with the service number when none is given. */
    @JvmStatic
    fun dial(context: Context, phone: String?) = context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone ?: SERVICE_PHONE}")))

    /** An 11-digit mobile number as "138 0000 0001"; anything else as it is, null as "". */
    @JvmStatic
    fun formatPhone(phone: String?): String =
        if (phone != null && phone.length == 11) "${phone.substring(0, 3)} ${phone.substring(3, 7)} ${phone.substring(7)}" else phone.orEmpty()
}
