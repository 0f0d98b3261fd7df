/*
 * Has no fields, so only the event's type can carry meaning.
 */
package com.bridavo.doctor.bean.event.inquiry;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class InquiryChangeDefaultEvent implements IEventBusEvent {
}
