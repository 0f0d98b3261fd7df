// Stand-in for V2TIMMessage of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): the V2 view of a message
// (com.tencent.imsdk.TIMMessage holds it).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;

    private final TIMMessage message;

    public V2TIMMessage(TIMMessage message) {
        this.message = message;
    }

    /** The message this view shows. */
    public TIMMessage getTIMMessage() {
        return message;
    }

    public String getMsgID() {
        return message.getMsgId();
    }

    public String getSender() {
        return message.getSender();
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return message.timestamp();
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    /** The peer account of a one-to-one message, else null. */
    public String getUserID() {
        return message.getConversation() != null && message.getConversation().getType() == TIMConversationType.C2C
                ? message.getConversation().getPeer() : null;
    }

    /** The group of a group message, else null. */
    public String getGroupID() {
        return message.getConversation() != null && message.getConversation().getType() == TIMConversationType.Group
                ? message.getConversation().getPeer() : null;
    }

    /**
     * Unlike the SDK, which also reports location, face and group-tip elements, this stub maps
     * only these six kinds and gives NONE for any other kind of first element.
     */
    public int getElemType() {
        TIMElem elem = message.getElement(0);
        if (elem == null) return V2TIM_ELEM_TYPE_NONE;
        TIMElemType type = elem.getType();
        if (type == TIMElemType.Text) return V2TIM_ELEM_TYPE_TEXT;
        if (type == TIMElemType.Custom) return V2TIM_ELEM_TYPE_CUSTOM;
        if (type == TIMElemType.Image) return V2TIM_ELEM_TYPE_IMAGE;
        if (type == TIMElemType.Sound) return V2TIM_ELEM_TYPE_SOUND;
        if (type == TIMElemType.Video) return V2TIM_ELEM_TYPE_VIDEO;
        if (type == TIMElemType.File) return V2TIM_ELEM_TYPE_FILE;
        return V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMCustomElem getCustomElem() {
        TIMElem elem = message.getElement(0);
        return elem instanceof TIMCustomElem ? new V2TIMCustomElem(((TIMCustomElem) elem).getData()) : null;
    }

    public V2TIMTextElem getTextElem() {
        TIMElem elem = message.getElement(0);
        return elem instanceof TIMTextElem ? new V2TIMTextElem(((TIMTextElem) elem).getText()) : null;
    }
}
