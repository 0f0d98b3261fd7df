package com.bridavo.doctor.bean.event.im

import com.bridavo.doctor.bean.event.IEventBusEvent

// 需要（重新）登录 IM
class IMNeedLoginEvent : IEventBusEvent
