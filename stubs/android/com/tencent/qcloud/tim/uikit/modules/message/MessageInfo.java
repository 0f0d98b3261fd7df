// Stand-in for MessageInfo of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): one message as a chat
// list shows it: a live IM message (getTimMessage) or a row of the server's history
// (getHistoryMessageBean, a fork addition), its kind, text or file path, sender and time.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 1;
    public static final int MSG_TYPE_VIDEO = 2;
    public static final int MSG_TYPE_FILE = 3;
    public static final int MSG_TYPE_AUDIO = 4;
    public static final int MSG_TYPE_CUSTOM = 5;

    private int msgType;
    private Object extra;
    private String dataPath;
    private String fromUser;
    private boolean self;
    private long msgTime;
    private V2TIMMessage timMessage;
    private HistoryMessageBean historyMessageBean;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /** The text of a text message, else a short label such as [图片]. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    /** Seconds since the epoch. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public HistoryMessageBean getHistoryMessageBean() {
        return historyMessageBean;
    }

    public void setHistoryMessageBean(HistoryMessageBean historyMessageBean) {
        this.historyMessageBean = historyMessageBean;
    }
}
