package com.bridavo.doctor.bean.event.treatment

import com.bridavo.doctor.bean.event.IEventBusEvent

// 服务单已撤销
data class TreatmentRevokeEvent(
    var orderId: Int? = null
) : IEventBusEvent
