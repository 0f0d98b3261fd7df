/*
 * Serializable holder pairing a Tencent IM conversation type with a conversation id, both
 * changeable through setters. The one-argument constructor delegates with an empty id, so the id
 * stays non-null unless null is passed or set.
 */
package com.bridavo.doctor.bean.event;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

/**
 * 会话Bean
 */
public final class ConversationTypeBean implements Serializable {
    private TIMConversationType conversationType;
    private String conversationId;

    public ConversationTypeBean(TIMConversationType conversationType, String conversationId) {
        this.conversationType = conversationType;
        this.conversationId = conversationId;
    }

    /**
     * 会话ID
     *
     * @return conversationId
     */

    public final String getConversationId() {
        return conversationId;
    }

    /**
     * 会话类型
     *
     * @return conversationType
     */

    public final TIMConversationType getConversationType() {
        return conversationType;
    }

    public final void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public final void setConversationType(TIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    // conversationId defaults to ""
    public ConversationTypeBean(TIMConversationType conversationType) {
        // Delegates to the two-argument constructor so both share the same assignment path.
        this(conversationType, "");
    }
}
