// Stand-in for AVCallManager of Tencent's TRTC call demo (com.tencent.liteav): tells the waiting screen
// when a call it waits for is answered. Calls are a device and server this stand-in does not have, so
// no call is answered.
package com.tencent.liteav;

public class AVCallManager {
    private static final AVCallManager instance = new AVCallManager();
    private OnWaitAnswerListener onWaitAnswerListener;

    public interface OnWaitAnswerListener {
        void onAnswered();
    }

    public static AVCallManager getInstance() {
        return instance;
    }

    public void setOnWaitAnswerListener(OnWaitAnswerListener listener) {
        onWaitAnswerListener = listener;
    }
}
