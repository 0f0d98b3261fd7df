package com.bridavo.doctor.bean.event.cloudgroup

import com.bridavo.doctor.bean.event.IEventBusEvent

// 群组已解散
data class GroupDismissEvent(
    var groupID: String? = null
) : IEventBusEvent
