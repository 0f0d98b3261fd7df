package com.bridavo.doctor.bean.event.org

import com.bridavo.doctor.bean.event.IEventBusEvent

// 切换了执业机构
class OrgChangeEvent : IEventBusEvent
