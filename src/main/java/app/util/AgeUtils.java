/*
 * Turns an age, Integer or String, into display text. The formatAge names forward to format.
 */
package app.util;

/**
 * 年龄显示：没有年龄时显示空串。
 */
public class AgeUtils {

    public static String format(Integer age) {
        return age == null ? "" : String.valueOf(age);
    }

    public static String format(String age) {
        return age == null ? "" : age;
    }

    public static String formatAge(String age) {
        return format(age);
    }

    public static String formatAge(Integer age) {
        return format(age);
    }
}
