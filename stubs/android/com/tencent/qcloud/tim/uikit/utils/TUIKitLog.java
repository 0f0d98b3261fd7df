// Stand-in for TUIKitLog of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the kit's log.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
