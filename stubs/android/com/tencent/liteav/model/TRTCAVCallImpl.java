// Stand-in for TRTCAVCallImpl of Tencent's TRTC call demo (com.tencent.liteav.model): the call module the
// chat screens call through and listen to. Calls are a device and server this stand-in does not have:
// it keeps its listeners and the user being called; no call event arrives.
package com.tencent.liteav.model;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCAVCallImpl {
    private static TRTCAVCallImpl instance;
    public static final int TYPE_AUDIO_CALL = 1;
    public static final int TYPE_VIDEO_CALL = 2;

    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private String calling;

    public static synchronized TRTCAVCallImpl sharedInstance(Context context) {
        if (instance == null) instance = new TRTCAVCallImpl();
        return instance;
    }

    public void addListener(TRTCAVCallListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    public void call(String userId, int type) {
        calling = userId;
    }

    public void hangup() {
        calling = null;
    }
}
