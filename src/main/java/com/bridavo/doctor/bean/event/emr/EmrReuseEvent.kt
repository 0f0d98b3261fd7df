package com.bridavo.doctor.bean.event.emr

import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.event.IEventBusEvent

/**
 * 复用病历事件
 */
data class EmrReuseEvent(
    var emrInfo: EmrInfoBean? = null
) : IEventBusEvent
