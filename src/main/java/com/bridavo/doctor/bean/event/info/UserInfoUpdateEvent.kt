package com.bridavo.doctor.bean.event.info

import com.bridavo.doctor.bean.event.IEventBusEvent

// 用户信息已更新
class UserInfoUpdateEvent : IEventBusEvent
