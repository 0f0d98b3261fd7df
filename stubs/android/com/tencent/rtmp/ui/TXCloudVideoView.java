// Stand-in for TXCloudVideoView of Tencent's TRTC SDK (com.tencent.rtmp.ui): the view a video stream is
// drawn in. Video is a device and server this stand-in does not have, so it stays empty.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }
}
