package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean;

import i.q.c.DefaultConstructorMarker;

public final class CommonDrugTypeAddEvent implements IEventBusEvent {
    private CommonDrugTypeEvent eventType;
    private CommonDrugTypeBean typeBean;

    /**
     * Mask 3 sets both default bits: event type becomes ADD and a new CommonDrugTypeBean(null,
     * null, null, 7, null) is built.
     */
    public CommonDrugTypeAddEvent() {
        this((CommonDrugTypeEvent) null, (CommonDrugTypeBean) null, 3, (DefaultConstructorMarker) null);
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

    public CommonDrugTypeAddEvent(CommonDrugTypeEvent commonDrugTypeEvent, CommonDrugTypeBean commonDrugTypeBean) {
        this.eventType = commonDrugTypeEvent;
        this.typeBean = commonDrugTypeBean;
    }

    // Bits in mask select which arguments fall back to their defaults.
    public CommonDrugTypeAddEvent(CommonDrugTypeEvent commonDrugTypeEvent, CommonDrugTypeBean commonDrugTypeBean, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A default is built only when its bit is set, so mask 2 gives each event its own new
        // bean. With a clear bit, the caller's value passes through, even null.
        this((mask & 1) != 0 ? CommonDrugTypeEvent.ADD : commonDrugTypeEvent, (mask & 2) != 0 ? new CommonDrugTypeBean(null, null, null, 7, null) : commonDrugTypeBean);
    }
}
