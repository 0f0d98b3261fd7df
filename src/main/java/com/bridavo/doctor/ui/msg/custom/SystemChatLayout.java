/*
 * Shows a system-message conversation with a system-message avatar, and lets a listener take over
 * loading: when one is set, loadChatMessages hands it the message instead of running the base
 * loader.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.jupin.yishibang.doctor.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import app.chat.callback.MessageListener;

public class SystemChatLayout extends ChatLayout {

    public MessageListener loadCustomMsgListener;

    public SystemChatLayout(Context context) {
        super(context);
    }

    public SystemChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initDefault() {
        super.initDefault();
        MessageLayoutUI layoutUI = getMessageLayout();
        layoutUI.setAvatar(R.drawable.icon_system_msg);
    }

    public void loadChatMessages(MessageInfo msgInfo) {
        // When a listener is set, it replaces the base loader rather than adding to it; without a
        // listener, the base behavior applies.
        if (loadCustomMsgListener != null) loadCustomMsgListener.onMessage(msgInfo);
        else super.loadChatMessages(msgInfo);
    }

    public void setOnLoadCustomMsgListener(MessageListener listener) {
        loadCustomMsgListener = listener;
    }
}
