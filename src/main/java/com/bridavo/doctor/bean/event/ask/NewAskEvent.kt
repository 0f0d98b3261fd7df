package com.bridavo.doctor.bean.event.ask

import com.bridavo.doctor.bean.jpush.PushExtraBean
import com.bridavo.doctor.bean.event.IEventBusEvent

// 新问诊通知
data class NewAskEvent(
    var extra: PushExtraBean? = null
) : IEventBusEvent
