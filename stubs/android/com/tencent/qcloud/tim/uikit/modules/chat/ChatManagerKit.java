// Stand-in for the chat manager of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the open chat's
// messages, read from and sent through the IM SDK stand-in; new IM messages of the open chat are added
// and handed to the screen's CustomTIMAdvancedMsgListener.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.CustomTIMAdvancedMsgListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatManagerKit {
    private static final int PAGE = 20;
    private ChatInfo currentChatInfo;
    private ChatProvider provider = new ChatProvider();
    private CustomTIMAdvancedMsgListener customListener;
    private final V2TIMAdvancedMsgListener newMessages = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (!isOfCurrentChat(msg)) return;
            provider.addMessageInfo(MessageInfoUtil.convertTIMMessage(msg));
            if (customListener != null) customListener.onReceiveNewMessage(msg);
        }
    };

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        currentChatInfo = chatInfo;
        provider = new ChatProvider();
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    public ChatProvider getCurrentProvider() {
        return provider;
    }

    public void setCustomTIMAdvancedMsgListener(CustomTIMAdvancedMsgListener listener) {
        customListener = listener;
    }

    /** Starts (or stops) taking the open chat's new messages. */
    public void listen(boolean on) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(newMessages);
        if (on) V2TIMManager.getMessageManager().addAdvancedMsgListener(newMessages);
    }

    private boolean isGroup() {
        return currentChatInfo != null && currentChatInfo.getType() == ChatInfo.TYPE_GROUP;
    }

    private boolean isOfCurrentChat(V2TIMMessage msg) {
        if (currentChatInfo == null || currentChatInfo.getId() == null) return false;
        return currentChatInfo.getId().equals(isGroup() ? msg.getGroupID() : msg.getUserID());
    }

    /**
     * Adds the page of messages before lastMessage (the latest page when null) in front of the
     * list. The callback gets the page, or Boolean.TRUE once the history is used up.
     */
    public void loadChatMessages(MessageInfo lastMessage, IUIKitCallBack callBack) {
        if (currentChatInfo == null) return;
        V2TIMMessage last = lastMessage == null ? null : lastMessage.getTimMessage();
        V2TIMValueCallback<List<V2TIMMessage>> page = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> msgs) {
                List<MessageInfo> infos = new ArrayList<>();
                for (V2TIMMessage msg : msgs) infos.add(MessageInfoUtil.convertTIMMessage(msg));
                provider.addMessageInfoList(infos, true);
                if (callBack != null) callBack.onSuccess(msgs.size() < PAGE ? Boolean.TRUE : infos);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError("ChatManagerKit", code, desc);
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(currentChatInfo.getId(), PAGE, last, page);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(currentChatInfo.getId(), PAGE, last, page);
        }
    }

    /** Sends msg to the open chat; once sent it is added to the list and callBack gets it. */
    public void sendMessage(MessageInfo msg, boolean retry, IUIKitCallBack callBack) {
        if (currentChatInfo == null) return;
        String id = currentChatInfo.getId();
        // The retry argument is ignored, and the message joins the list only after the SDK reports
        // success, unlike TUIKit's ChatManagerKit, which adds a new message before sending it with
        // a sending status and marks it failed on error.
        V2TIMManager.getMessageManager().sendMessage(msg.getTimMessage(), isGroup() ? null : id, isGroup() ? id : null,
                0, false, new V2TIMOfflinePushInfo(), new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        msg.setTimMessage(sent);
                        msg.setMsgTime(sent.getTimestamp());
                        provider.addMessageInfo(msg);
                        if (callBack != null) callBack.onSuccess(msg);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) callBack.onError("ChatManagerKit", code, desc);
                    }
                });
    }
}
