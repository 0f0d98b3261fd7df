// Stand-in for NumberUtils of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): counts kept as text.
package com.tencent.qcloud.tim.uikit.utils;

public class NumberUtils {
    /** 0 when text is not a whole number. */
    public static long string2Long(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String toString(long number) {
        return String.valueOf(number);
    }
}
