/*
 * Event-bus event that carries a consultation custom message for a call action.
 */
package com.bridavo.doctor.bean.event.im

import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg

data class CallActionEvent(
        var customMsg: ConsultationCustomMsg) : IEventBusEvent
