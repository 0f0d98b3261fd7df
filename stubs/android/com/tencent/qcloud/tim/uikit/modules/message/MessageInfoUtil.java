// Stand-in for MessageInfoUtil of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): builds the
// messages a chat sends (through the IM SDK stand-in) and the MessageInfo of a received IM message.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.io.File;

/**
 * Every builder goes through outgoing, which marks the message as the logged-in user's own and
 * stamps it with the current time in seconds. convertTIMMessage maps text, image, video and file
 * elements to the matching MessageInfo kind. Any other element becomes the custom kind with a
 * fixed label.
 */
public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = outgoing(MessageInfo.MSG_TYPE_TEXT, V2TIMManager.getMessageManager().createTextMessage(text));
        info.setExtra(text);
        return info;
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = uri.getPath();
        MessageInfo info = outgoing(MessageInfo.MSG_TYPE_IMAGE, V2TIMManager.getMessageManager().createImageMessage(path));
        info.setDataPath(path);
        info.setExtra("[图片]");
        return info;
    }

    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        V2TIMMessageManager manager = V2TIMManager.getMessageManager();
        MessageInfo info = outgoing(MessageInfo.MSG_TYPE_VIDEO, manager.createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath));
        info.setDataPath(videoPath);
        info.setExtra("[视频]");
        return info;
    }

    public static MessageInfo buildFileMessage(Uri uri) {
        String path = uri.getPath();
        String name = path == null ? "" : new File(path).getName();
        MessageInfo info = outgoing(MessageInfo.MSG_TYPE_FILE, V2TIMManager.getMessageManager().createFileMessage(path, name));
        info.setDataPath(path);
        info.setExtra("[文件]");
        return info;
    }

    private static MessageInfo outgoing(int type, V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.setMsgType(type);
        info.setTimMessage(message);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    /** The MessageInfo of a message sent or received through the IM SDK. */
    public static MessageInfo convertTIMMessage(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setFromUser(message.getSender());
        info.setSelf(message.isSelf());
        info.setMsgTime(message.getTimestamp());
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(message.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setExtra("[视频]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra("[文件]");
                break;
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
        }
        return info;
    }
}
