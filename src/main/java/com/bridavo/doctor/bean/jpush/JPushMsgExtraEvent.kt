/*
 * Carries one nullable extra string, defaulting to empty, as an IEventBusEvent.
 */
package com.bridavo.doctor.bean.jpush

import com.bridavo.doctor.bean.event.IEventBusEvent

data class JPushMsgExtraEvent(
    var extra: String? = ""
) : IEventBusEvent
