// Stand-in for TIMConversation of the Tencent IM SDK 5.x (com.tencent.imsdk): one conversation of an
// account (a peer account or a group), its messages, oldest first, and how many are unread.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final String owner;
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private long unread;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** The peer account (one-to-one) or the group id. */
    public String getPeer() {
        return peer;
    }

    public synchronized long getUnreadMessageNum() {
        return unread;
    }

    /** Marks every message of the conversation as read; lastReadMsg is not needed for that. */
    public void setReadMessage(TIMMessage lastReadMsg, TIMCallBack callback) {
        synchronized (this) {
            unread = 0;
        }
        if (callback != null) TIMManager.post(callback::onSuccess);
    }

    String getOwner() {
        return owner;
    }

    /** The messages before lastMsg (all when null), at most count of them, oldest first. */
    public synchronized List<TIMMessage> messagesBefore(TIMMessage lastMsg, int count) {
        int end = messages.size();
        if (lastMsg != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(lastMsg.getMsgId())) end = i;
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - count), end));
    }

    /** Keeps a copy of msg here; a message from another account counts as unread. */
    synchronized TIMMessage add(TIMMessage msg) {
        TIMMessage copy = msg.copyInto(this);
        messages.add(copy);
        if (!copy.isSelf()) unread++;
        return copy;
    }
}
