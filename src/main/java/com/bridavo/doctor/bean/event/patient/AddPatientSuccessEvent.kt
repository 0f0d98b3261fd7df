package com.bridavo.doctor.bean.event.patient

import com.bridavo.doctor.bean.event.IEventBusEvent

// 新增患者成功
class AddPatientSuccessEvent : IEventBusEvent
