/*
 * Parses text into numbers without throwing, returning zero for null, empty, malformed or
 * out-of-range input. It also holds tables of Chinese digit and place-unit characters. The
 * parseTo, toInt and parseIntOrZero methods give the same results as the parse...Safe methods.
 */
package app.util;

/**
 * 数字相关工具类。
 * 提供安全数字转换（不抛异常）以及中文数字、数位表。
 */
public class NumberUtils2 {
    public static final String[] CHINESE_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Twelve place units, from ones upward; the last index is 11.
     */
    public static final String[] CHINESE_UNITS = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

    /** 安全字符串转 Double */
    public static Double parseDoubleSafe(String str) {
        try {
            // Double.parseDouble trims surrounding whitespace, while the integer parsers below
            // reject it and return 0.
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /** 安全字符串转 Float */
    public static float parseFloatSafe(String str) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 0.0f;
        }
    }

    /** 安全字符串转 Int */
    public static int parseIntSafe(String str) {
        try {
            // Decimal text such as "3.5" and values beyond the int range, such as "3000000000",
            // fail here and give 0.
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /** 安全字符串转 Long */
    public static long parseLongSafe(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Integer 转 Long，null 返回 0 */
    public static long toLongOrZero(Integer value) {
        return value == null ? 0L : value;
    }

    /** 安全字符串转 Int，失败返回 0 */
    public static long parseToLong(String str) {
        return parseLongSafe(str);
    }

    public static float parseToFloat(String str) {
        return parseFloatSafe(str);
    }

    public static double parseToDouble(String str) {
        return parseDoubleSafe(str);
    }

    public static int toInt(String str) {
        return parseIntSafe(str);
    }

    public static int parseIntOrZero(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /** 安全 Object 转 String */
    public static String toStringSafe(Object obj) {
        try {
            // String.valueOf gives "null" for a null object; the catch only fires if the object's
            // toString throws.
            return String.valueOf(obj);
        } catch (Exception e) {
            return "";
        }
    }
}
