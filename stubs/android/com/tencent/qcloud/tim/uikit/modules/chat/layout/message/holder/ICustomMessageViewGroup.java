// Stand-in for ICustomMessageViewGroup of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the bubble
// a custom message's view is put in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageItemView(View view);
}
