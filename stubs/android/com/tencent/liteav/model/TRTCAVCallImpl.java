// Stand-in for TRTCAVCallImpl of Tencent's TRTC call demo (com.tencent.liteav.model): the call module the
// chat screens listen to. Calls are a device and server this stand-in does not have, so it only keeps
// its listeners; no call event arrives.
package com.tencent.liteav.model;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCAVCallImpl {
    private static TRTCAVCallImpl instance;
    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();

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
}
