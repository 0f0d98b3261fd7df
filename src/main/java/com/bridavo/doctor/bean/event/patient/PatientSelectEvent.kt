/*
 * Event-bus message carrying an optional patient record; the default is null.
 */
package com.bridavo.doctor.bean.event.patient

import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.patient.PatientInfoBean

data class PatientSelectEvent(
    val patientInfoBean: PatientInfoBean? = null
) : IEventBusEvent
