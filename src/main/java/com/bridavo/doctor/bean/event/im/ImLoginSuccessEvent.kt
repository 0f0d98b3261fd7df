package com.bridavo.doctor.bean.event.im

import com.bridavo.doctor.bean.event.IEventBusEvent

// IM 登录成功
class ImLoginSuccessEvent : IEventBusEvent
