// Stand-in for FaceManager of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): shows a message text.
// The kit's emoji pictures are not part of this app, so emoji codes such as [微笑] stay as text.
package com.tencent.qcloud.tim.uikit.component.face;

import android.widget.TextView;

public class FaceManager {
    public static void handlerEmojiText(TextView view, String content, boolean typing) {
        view.setText(content);
    }
}
