/*
 * Maps each history row to a MessageInfo through MsgTypeMapper's index into two parallel tables.
 * TYPES gives the chat list's message type, and LABELS gives the preview text. A text message
 * takes its own text instead of a label. The signed-in IM user is read once per call and compared
 * with each row's sender.
 */
package app.doctor.core.ui.msg.im;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.im2.MsgTypeMapper;

/**
 * Turns the server's chat history (HistoryMessageBean rows) into the chat list's messages, in the
 * same order; a message sent by the signed-in IM account shows as its own.
 */
public final class MessageConverter {

    /**
     * Indexed by MsgTypeMapper.toIndex, so the order must follow its numbering 0 to 6; unknown (0)
     * and custom (2) both become custom messages.
     */
    private static final int[] TYPES = {MessageInfo.MSG_TYPE_CUSTOM, MessageInfo.MSG_TYPE_TEXT, MessageInfo.MSG_TYPE_CUSTOM,
            MessageInfo.MSG_TYPE_IMAGE, MessageInfo.MSG_TYPE_AUDIO, MessageInfo.MSG_TYPE_VIDEO, MessageInfo.MSG_TYPE_FILE};
    /**
     * Index 1 is null because text messages use the row's own text instead.
     */
    private static final String[] LABELS = {"[未知消息类型]", null, "[自定义消息]", "[图片]", "[语音]", "[视频]", "[文件]"};

    private MessageConverter() {
    }

    public static ArrayList<MessageInfo> convert(List<HistoryMessageBean> records) {
        ArrayList<MessageInfo> messages = new ArrayList<>();
        // A null list gives an empty list, not null.
        if (records == null) return messages;
        String self = V2TIMManager.getInstance().getLoginUser();
        for (HistoryMessageBean bean : records) {
            int kind = MsgTypeMapper.INSTANCE.toIndex(bean.getMsgBody().getMsgType());
            MessageInfo info = new MessageInfo();
            info.setHistoryMessageBean(bean);
            info.setMsgType(TYPES[kind]);
            info.setExtra(kind == 1 ? bean.getMsgBody().getMsgContent().getText() : LABELS[kind]);
            info.setFromUser(bean.getFromAccount());
            // With no IM login, self is null and no message counts as the user's own.
            info.setSelf(self != null && Objects.equals(self, bean.getFromAccount()));
            info.setMsgTime(bean.getMsgTime());
            messages.add(info);
        }
        return messages;
    }
}
