/*
 * Pairs a CommonDrugTypeEvent kind with a CommonDrugTypeBean as an IEventBusEvent. The
 * two-argument constructor is where both fields are first set, and the no-argument one delegates
 * to it with defaults. Both fields stay mutable through the setters after construction.
 */
package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean;

public final class CommonDrugTypeAddEvent implements IEventBusEvent {
    private CommonDrugTypeEvent eventType;
    private CommonDrugTypeBean typeBean;

    /**
     * Both defaults: event type becomes ADD and a new CommonDrugTypeBean() is built.
     */
    public CommonDrugTypeAddEvent() {
        this(CommonDrugTypeEvent.ADD, new CommonDrugTypeBean());
    }

    public final CommonDrugTypeEvent getEventType() {
        return this.eventType;
    }

    public final CommonDrugTypeBean getTypeBean() {
        return this.typeBean;
    }

    public final void setEventType(CommonDrugTypeEvent commonDrugTypeEvent) {
        this.eventType = commonDrugTypeEvent;
    }

    public final void setTypeBean(CommonDrugTypeBean commonDrugTypeBean) {
        this.typeBean = commonDrugTypeBean;
    }

    /**
     * Stores both arguments as given with no null check, so passing null leaves the matching
     * getter returning null.
     */
    public CommonDrugTypeAddEvent(CommonDrugTypeEvent commonDrugTypeEvent, CommonDrugTypeBean commonDrugTypeBean) {
        this.eventType = commonDrugTypeEvent;
        this.typeBean = commonDrugTypeBean;
    }
}
