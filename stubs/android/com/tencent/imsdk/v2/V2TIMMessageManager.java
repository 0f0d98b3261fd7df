// Stand-in for V2TIMMessageManager of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): makes and sends
// messages and reads a conversation's history, through the in-memory IM service of TIMManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
        TIMManager.getInstance().addNewMessageSink(msg -> {
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(new V2TIMMessage(msg));
        });
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return messageOf(elem);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        return messageOf(elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return messageOf(new TIMFileElem(TIMElemType.Image, imagePath));
    }

    /**
     * This stub keeps only the video path and drops type, duration and snapshotPath, which the SDK
     * records in the video element.
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return messageOf(new TIMFileElem(TIMElemType.Video, videoFilePath));
    }

    /**
     * This stub ignores fileName, which the SDK stores as the file element's name.
     */
    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return messageOf(new TIMFileElem(TIMElemType.File, filePath));
    }

    private static V2TIMMessage messageOf(com.tencent.imsdk.TIMElem elem) {
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return new V2TIMMessage(message);
    }

    /**
     * Sends message to receiver (one account) or, when groupID is given, to the group; the callback
     * gets the sender's copy. Refused (6014) while no account is signed in.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // Unlike the SDK, this stub ignores priority, onlineUserOnly and offlinePushInfo, and
        // never calls onProgress; onSuccess is posted as soon as the send returns.
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            if (callback != null) V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
            return null;
        }
        boolean group = groupID != null && !groupID.isEmpty();
        TIMMessage sent = TIMManager.getInstance().send(message.getTIMMessage(),
                group ? TIMConversationType.Group : TIMConversationType.C2C, group ? groupID : receiver);
        if (callback != null) V2TIMManager.post(() -> callback.onSuccess(new V2TIMMessage(sent)));
        return sent.getMsgId();
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(TIMConversationType.C2C, userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(TIMConversationType.Group, groupID, count, lastMsg, callback);
    }

    /** The count messages before lastMsg (the latest ones when null), oldest first. */
    private void history(TIMConversationType type, String peer, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        for (TIMMessage msg : TIMManager.getInstance().getConversation(type, peer)
                .messagesBefore(lastMsg == null ? null : lastMsg.getTIMMessage(), count)) {
            page.add(new V2TIMMessage(msg));
        }
        V2TIMManager.post(() -> callback.onSuccess(page));
    }
}
