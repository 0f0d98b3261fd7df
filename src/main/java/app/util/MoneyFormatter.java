/*
 * Converts between fen and yuan amounts and formats them as text. formatFenAmount and
 * stripTrailingZeros produce the shortest form, such as 12.5 or 12.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 金额格式化工具类。
 * 提供分/元之间的转换、两位小数格式化、末尾零去除等功能。
 */
public final class MoneyFormatter {

    public static final MoneyFormatter instance = new MoneyFormatter();

    /** Integer 分转元字符串，去除末尾零 */
    public static String formatInteger(Integer source) {
        // A null Integer becomes the text "null", parses to 0 and so formats as "0".
        return instance.formatFenAmount(NumberUtils2.toStringSafe(source));
    }

    /** 元字符串转分整数 */
    public static int yuanToFen(String yuanAmount) {
        // intValue drops any fraction left after multiplying by 100, so a third decimal is
        // truncated, not rounded.
        return PriceCalculator.instance
                .parseAmount(yuanAmount)
                .multiply(new BigDecimal(100))
                .intValue();
    }

    /** double 统一两位小数格式化 */
    public static String formatTwoDecimals(double value) {
        return String.format("%.2f", value);
    }

    /** 分转元（字符串输入） */
    public static String fenToYuan(String fen) {
        if (TextUtils.isEmpty(fen)) {
            return "0.00";
        }
        DecimalFormat format = new DecimalFormat("0.00");
        double parsedAmount = NumberUtils2.parseDoubleSafe(fen).doubleValue() / 100.0d;
        return format.format(parsedAmount);
    }

    /** 分转元（字符串输入），去除末尾零 */
    public String formatFenAmount(String fen) {
        if (fen == null || StringsKt.isBlank(fen)) {
            return "0";
        }
        DecimalFormat format = new DecimalFormat("0.00");
        double parsedAmount = NumberUtils2.parseDoubleSafe(fen).doubleValue() / 100.0d;
        return stripTrailingZeros(format.format(parsedAmount));
    }

    /** 去除金额字符串末尾的零 */
    public String stripTrailingZeros(String amount) {
        if (StringsKt.indexOf(amount, ".", 0, false) > 0) {
            // Removes the trailing zeros, then a dot left at the end, so 12.50 becomes 12.5 and
            // 12.00 becomes 12. and then 12. Text with no dot after the first character is
            // returned as is.
            return new Regex("[.]$").replace(new Regex("0+?$").replace(amount, ""), "");
        }
        return amount;
    }
}
