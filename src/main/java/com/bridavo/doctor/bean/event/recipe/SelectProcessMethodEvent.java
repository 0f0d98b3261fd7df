package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.ProcessMethodBean;

import i.q.c.DefaultConstructorMarker;

public final class SelectProcessMethodEvent implements IEventBusEvent {
    private ProcessMethodBean processMethodBean;

    public SelectProcessMethodEvent() {
        // Mask 1 selects the default, so this event carries a null bean; subscribers must handle
        // getProcessMethodBean() returning null.
        this((ProcessMethodBean) null, 1, (DefaultConstructorMarker) null);
    }

    public final ProcessMethodBean getProcessMethodBean() {
        return this.processMethodBean;
    }

    public final void setProcessMethodBean(ProcessMethodBean processMethodBean) {
        this.processMethodBean = processMethodBean;
    }

    public SelectProcessMethodEvent(ProcessMethodBean processMethodBean) {
        this.processMethodBean = processMethodBean;
    }

    // Bit 1 of mask selects the default (null) bean.
    public SelectProcessMethodEvent(ProcessMethodBean processMethodBean, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : processMethodBean);
    }
}
