package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额计算工具：金额字符串转 BigDecimal 及加减乘除。
 * Null, blank or malformed text counts as 0.
 */
object PriceCalculator {

    /** Java callers reach the object as PriceCalculator.instance as well as INSTANCE. */
    @JvmField
    val instance = this

    fun toDecimal(amount: String?): BigDecimal = amount?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    fun toBigDecimal(amount: String?): BigDecimal = toDecimal(amount)

    fun convertBigDecimal(amount: String?): BigDecimal = toDecimal(amount)

    fun parseAmount(amount: String?): BigDecimal = toDecimal(amount)

    fun add(a: String?, b: String?): BigDecimal = toDecimal(a).add(toDecimal(b))

    fun subtract(a: String?, b: String?): BigDecimal = toDecimal(a).subtract(toDecimal(b))

    fun multiply(a: String?, b: String?): BigDecimal = toDecimal(a).multiply(toDecimal(b))

    /** Null when b is 0. The quotient keeps 10 places; callers round it further. */
    fun divide(a: String?, b: String?): BigDecimal? {
        val divisor = toDecimal(b)
        if (divisor.signum() == 0) return null
        return toDecimal(a).divide(divisor, 10, RoundingMode.HALF_UP)
    }

    /** 总重 = 剂数 × 单剂重, e.g. number "3" and singleWeight "12.5" give "37.5". */
    fun calculateWeight(number: String?, singleWeight: String?): String =
        multiply(number, singleWeight).stripTrailingZeros().toPlainString()
}
