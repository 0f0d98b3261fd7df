package com.bridavo.doctor.bean.event.cloudgroup

import com.bridavo.doctor.bean.event.IEventBusEvent

// 被移出群组
data class GroupOnKickedEvent(
    var groupID: String? = null
) : IEventBusEvent
