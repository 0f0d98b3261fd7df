// Stand-in for TIMManager of the Tencent IM SDK 5.x (com.tencent.imsdk), whose native library and
// server can't be had. The IM service lives here, in memory: every account's conversations, and the
// routing of a sent message to its receiver (one account) or to the accounts that take part in its
// group. Messages for the account signed in here (V2TIMManager.login) go to the registered
// listeners on the main thread; messages for other accounts wait until they sign in here.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TIMMessageUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    /** Hands each message delivered to the signed-in account to the V2 listeners too. */
    private final List<NewMessageSink> sinks = new CopyOnWriteArrayList<>();
    /** Each account's conversations, by type and peer. */
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    /** Messages for accounts not signed in here, kept until they sign in. */
    private final Map<String, List<TIMMessage>> waiting = new HashMap<>();

    /** Where the V2 API takes delivered messages. */
    public interface NewMessageSink {
        void onNewMessage(TIMMessage msg);
    }

    public static TIMManager getInstance() {
        return instance;
    }

    static void post(Runnable work) {
        main.post(work);
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Kept; no message changes after it arrives here (no recall or edit), so none is called. */
    public void addMessageUpdateListener(TIMMessageUpdateListener listener) {
        updateListeners.add(listener);
    }

    public void removeMessageUpdateListener(TIMMessageUpdateListener listener) {
        updateListeners.remove(listener);
    }

    public void addNewMessageSink(NewMessageSink sink) {
        sinks.add(sink);
    }

    /** The signed-in account's conversation of this type with this peer (made when new). */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversationOf(V2TIMManager.getInstance().getLoginUser(), type, peer);
    }

    private synchronized TIMConversation conversationOf(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> own = conversations.computeIfAbsent(String.valueOf(owner), k -> new LinkedHashMap<>());
        return own.computeIfAbsent(type + "/" + peer, k -> new TIMConversation(owner, type, peer));
    }

    /**
     * Sends msg from the signed-in account to peer (an account, or a group id): the sender's
     * conversation keeps it, and each receiver gets it now when signed in here, else on sign-in.
     * The group's receivers are the accounts that have a conversation with it.
     */
    public TIMMessage send(TIMMessage msg, TIMConversationType type, String peer) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        msg.stamp(UUID.randomUUID().toString(), sender, System.currentTimeMillis() / 1000);
        TIMMessage own = conversationOf(sender, type, peer).add(msg);
        List<String> receivers = new ArrayList<>();
        if (type == TIMConversationType.Group) {
            synchronized (this) {
                for (Map.Entry<String, Map<String, TIMConversation>> account : conversations.entrySet()) {
                    if (!account.getKey().equals(sender) && account.getValue().containsKey(type + "/" + peer)) {
                        receivers.add(account.getKey());
                    }
                }
            }
        } else {
            receivers.add(peer);
        }
        for (String receiver : receivers) {
            TIMConversation theirs = conversationOf(receiver, type, type == TIMConversationType.Group ? peer : sender);
            if (receiver.equals(sender)) continue;
            if (receiver.equals(V2TIMManager.getInstance().getLoginUser())) {
                deliver(Collections.singletonList(theirs.add(msg)));
            } else {
                synchronized (this) {
                    waiting.computeIfAbsent(receiver, k -> new ArrayList<>()).add(own);
                }
            }
        }
        return own;
    }

    /** Hands the messages kept for this account to the listeners, now that it signed in here. */
    public void deliverWaiting(String account) {
        List<TIMMessage> kept;
        synchronized (this) {
            kept = waiting.remove(account);
        }
        if (kept == null) return;
        List<TIMMessage> arrived = new ArrayList<>();
        for (TIMMessage msg : kept) {
            TIMConversation conversation = msg.getConversation();
            boolean group = conversation.getType() == TIMConversationType.Group;
            arrived.add(conversationOf(account, conversation.getType(), group ? conversation.getPeer() : msg.getSender()).add(msg));
        }
        deliver(arrived);
    }

    private void deliver(List<TIMMessage> msgs) {
        post(() -> {
            for (TIMMessage msg : msgs) {
                for (NewMessageSink sink : sinks) sink.onNewMessage(msg);
            }
            for (TIMMessageListener listener : messageListeners) {
                if (listener.onNewMessages(msgs)) break;
            }
        });
    }
}
