/*
 * Event-bus event carrying a selected inquiry's id, order name and patient name.
 */
package com.bridavo.doctor.bean.event.inquiry

import com.bridavo.doctor.bean.event.IEventBusEvent

data class SelectInquiryEvent(
     var id :Int?=0,
     var orderName :String?="",
     var patientName :String?=""
     ) : IEventBusEvent
