// Stand-in for TRTCVideoLayout of Tencent's TRTC call demo (com.tencent.liteav.trtcvideocalldemo): one
// member's tile: the video view and the member's name.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCVideoLayout extends FrameLayout {
    private final TXCloudVideoView videoView;
    private final TextView userNameTv;

    public TRTCVideoLayout(Context context) {
        super(context);
        videoView = new TXCloudVideoView(context);
        userNameTv = new TextView(context);
        addView(videoView);
        addView(userNameTv);
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    /** Shows the video view while the member's video is on. */
    public void setVideoAvailable(boolean available) {
        videoView.setVisibility(available ? VISIBLE : GONE);
    }
}
