package com.bridavo.doctor.bean.event.im

import com.tencent.imsdk.TIMMessage
import com.bridavo.doctor.bean.event.IEventBusEvent

/**
 * 更新Conversation消息的event
 */
data class ConversationMsgUpdateEvent(val timMessage: TIMMessage? = null) : IEventBusEvent
