/*
 * Event-bus event carrying a nullable integer scroll state, which defaults to zero.
 */
package com.bridavo.doctor.bean.event.main

import com.bridavo.doctor.bean.event.IEventBusEvent

data class MainScrollStateEvent(
        var state: Int? = 0
) : IEventBusEvent
