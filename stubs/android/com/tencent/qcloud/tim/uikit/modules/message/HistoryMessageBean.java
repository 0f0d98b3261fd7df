package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * Stand-in for HistoryMessageBean of the app's TUIKit fork: one message of the server's IM history
 * (rows of imMsgList / imSysMsgList, a conversation's last message). It holds only what the app
 * reads: the sender's IM account, the time (seconds), the body's message type and its content,
 * text for text messages, data (the custom command JSON) for custom ones.
 */
public class HistoryMessageBean {
    private String fromAccount;
    private long msgTime;
    private MsgBody msgBody = new MsgBody();

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public MsgBody getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(MsgBody msgBody) {
        this.msgBody = msgBody;
    }

    public static class MsgBody {
        private String msgType;
        private MsgContent msgContent = new MsgContent();

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public MsgContent getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(MsgContent msgContent) {
            this.msgContent = msgContent;
        }
    }

    public static class MsgContent {
        private String text;
        private String data;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
