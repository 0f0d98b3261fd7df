package com.bridavo.doctor.bean.event.recipe

import com.bridavo.doctor.bean.event.IEventBusEvent

// 临床诊断编辑完成；entrance 为打开诊断页的入口
data class CompleteClinicalDiagnosisEvent(
    var entrance: String? = null
) : IEventBusEvent
