package common.util

import com.blankj.utilcode.util.RegexUtils

/**
 * 常用格式校验
 */
object RegexHelper {

    /** An 11-digit mainland mobile number (1 followed by ten digits). */
    @JvmStatic
    fun isMobile(phone: String?): Boolean = RegexUtils.isMobileSimple(phone)
}
