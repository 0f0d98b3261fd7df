// Stand-in for CustomTIMAdvancedMsgListener of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): each
// new message of the open chat, handed to the screen.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.imsdk.v2.V2TIMMessage;

public interface CustomTIMAdvancedMsgListener {
    void onReceiveNewMessage(V2TIMMessage msg);
}
