// Stand-in for TRTCCloudListener of Tencent's TRTC SDK (com.tencent.trtc): the room's events.
package com.tencent.trtc;

public abstract class TRTCCloudListener {
    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }
}
