package com.bridavo.doctor.bean.event.im

import com.bridavo.doctor.bean.event.ConversationTypeBean
import com.bridavo.doctor.bean.event.IEventBusEvent

/**
 * 刷新消息返回
 */
data class ConversationRefreshUnreadEvent(val conversationBean: ConversationTypeBean? = null) : IEventBusEvent
