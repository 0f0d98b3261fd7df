// Stand-in for TUIKit's NumberUtils (com.tencent.qcloud.tim.uikit.utils), part of a TUIKit fork no served package provides.
package com.tencent.qcloud.tim.uikit.utils;

/** Number and text conversions that never throw. */
public class NumberUtils {

    /** The number the text holds; 0 for null or text that is not a whole number. */
    public static long string2Long(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String toString(long number) {
        return String.valueOf(number);
    }
}
