// Stand-in for DebouncingUtils of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): drops a second tap
// on the same view within 600 ms.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class DebouncingUtils {
    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    public static synchronized boolean isValid(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastTaps.get(view);
        if (last != null && now - last < 600) return false;
        lastTaps.put(view, now);
        return true;
    }
}
