/*
 * Event-bus message whose project field holds one of the codes below.
 */
package com.bridavo.doctor.bean.event.patient

import com.bridavo.doctor.bean.event.IEventBusEvent

data class PatientInfoUpdateEvent(
    var project: Int? = 0
) : IEventBusEvent {

    /**
     * The default project of 0 matches neither code, and neither does null.
     */
    companion object {

        //分组
        const val PROJECT_GROUP: Int = 1

        //备注
        const val PROJECT_REMARK: Int = 2

    }


}
