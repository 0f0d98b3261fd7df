// Stand-in for TRTCCloud of Tencent's TRTC SDK (com.tencent.trtc), whose native library, camera and
// server can't be had here: it keeps what the screen asked for (the room entered, the local preview
// and microphone on or off) and lets the screen run; no other user ever enters the room.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;

    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private boolean localPreview;
    private boolean localAudio;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        room = params;
    }

    public void exitRoom() {
        room = null;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localPreview = true;
    }

    public void stopLocalPreview() {
        localPreview = false;
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void setAudioRoute(int route) {
    }

    public void switchCamera() {
    }
}
