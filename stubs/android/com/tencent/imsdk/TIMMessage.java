// Stand-in for TIMMessage of the Tencent IM SDK 5.x (com.tencent.imsdk): one message as an account's
// conversation holds it (its elements, sender, time in seconds and the conversation it belongs to).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private String msgId;
    private String sender;
    private long timestamp;
    private TIMConversation conversation;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Whether the account whose conversation holds this message sent it. */
    public boolean isSelf() {
        return sender != null && conversation != null && sender.equals(conversation.getOwner());
    }

    /** Stamps a message being sent: its id, sender and time. */
    void stamp(String msgId, String sender, long timestamp) {
        this.msgId = msgId;
        this.sender = sender;
        this.timestamp = timestamp;
    }

    /** The copy of this message that conversation keeps (each account keeps its own). */
    TIMMessage copyInto(TIMConversation conversation) {
        TIMMessage copy = new TIMMessage();
        copy.elems.addAll(elems);
        copy.stamp(msgId, sender, timestamp);
        copy.conversation = conversation;
        return copy;
    }
}
