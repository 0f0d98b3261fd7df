// Stand-in for the chat layout listener of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): gets the
// text of a message the doctor chose to keep as a common phrase (the message menu's 添加常用语).
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

public interface AbsChatLayoutListener {
    void onAddCommonPhrase(String text);
}
