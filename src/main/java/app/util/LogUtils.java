package app.util;

import android.util.Log;

/**
 * 日志工具封装。
 * 输出受 enabled 开关控制。
 */
public class LogUtils {
    /**
     * Off by default, so nothing is logged until this is set to true.
     */
    public static boolean enabled = false;

    public static void logInfo(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void logDebug(Object... messages) {
        if (enabled) {
            com.blankj.utilcode.util.LogUtils.d(messages);
        }
    }

    /** Logs the values in one line (as logDebug). */
    public static void kLog(Object... args) {
        logDebug(args);
    }
}
