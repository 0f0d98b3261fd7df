// Stand-in for ChatProvider of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the messages a chat
// list shows, oldest first. Custom messages whose command ("cmd" of their JSON) is filtered are left
// out of every chat.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatProvider {
    private static final Set<String> customMsgFilter = Collections.synchronizedSet(new HashSet<>());
    private final List<MessageInfo> dataSource = new ArrayList<>();
    private MessageListAdapter adapter;

    public static void addCustomMsgFilter(String[] cmds) {
        Collections.addAll(customMsgFilter, cmds);
    }

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void setAdapter(MessageListAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Adds msgs before (front) or after the messages held; null adds nothing. */
    public boolean addMessageInfoList(List<MessageInfo> msgs, boolean front) {
        if (msgs == null) return false;
        List<MessageInfo> shown = new ArrayList<>();
        for (MessageInfo msg : msgs) {
            if (!isFiltered(msg)) shown.add(msg);
        }
        dataSource.addAll(front ? 0 : dataSource.size(), shown);
        if (adapter != null) adapter.notifyDataSetChanged();
        return !shown.isEmpty();
    }

    public boolean addMessageInfo(MessageInfo msg) {
        return addMessageInfoList(Collections.singletonList(msg), false);
    }

    public void remove(MessageInfo msg) {
        if (dataSource.remove(msg) && adapter != null) adapter.notifyDataSetChanged();
    }

    private static boolean isFiltered(MessageInfo msg) {
        if (msg.getMsgType() != MessageInfo.MSG_TYPE_CUSTOM || customMsgFilter.isEmpty()) return false;
        String data = null;
        if (msg.getHistoryMessageBean() != null) {
            data = msg.getHistoryMessageBean().getMsgBody().getMsgContent().getData();
        } else if (msg.getTimMessage() != null) {
            V2TIMCustomElem elem = msg.getTimMessage().getCustomElem();
            if (elem != null) data = new String(elem.getData(), StandardCharsets.UTF_8);
        }
        try {
            return data != null && customMsgFilter.contains(new JSONObject(data).optString("cmd"));
        } catch (Exception e) {
            return false;
        }
    }
}
