package com.bridavo.doctor.bean.event.treatment

import com.bridavo.doctor.bean.event.IEventBusEvent

// 服务单状态变化
data class TreatmentStatusChangeEvent(
    var orderId: Int? = null
) : IEventBusEvent
