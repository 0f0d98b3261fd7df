/*
 * Event-bus message that carries an optional patient record, null by default.
 */
package com.bridavo.doctor.bean.event.patient

import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.patient.PatientInfoBean

data class InvokePatientEvent(
    val patientInfoBean: PatientInfoBean? = null
) : IEventBusEvent
