package com.bridavo.doctor.bean.event

import com.bridavo.doctor.bean.jpush.CustomMessageBean

// 极光推送自定义消息
data class JPushCustomMessageEvent(
    var message: CustomMessageBean
) : IEventBusEvent
