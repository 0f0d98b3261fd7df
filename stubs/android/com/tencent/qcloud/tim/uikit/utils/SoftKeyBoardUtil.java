// Stand-in for SoftKeyBoardUtil of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): copies text to
// the clipboard.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class SoftKeyBoardUtil {
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }
}
