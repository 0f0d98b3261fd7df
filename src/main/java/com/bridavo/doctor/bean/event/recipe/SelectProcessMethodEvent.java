/*
 * Wraps an optional ProcessMethodBean as an IEventBusEvent; the one-argument constructor stores it
 * and the no-argument constructor delegates to it with null.
 */
package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.ProcessMethodBean;

public final class SelectProcessMethodEvent implements IEventBusEvent {
    private ProcessMethodBean processMethodBean;

    public SelectProcessMethodEvent() {
        // This event carries a null bean; subscribers must handle
        // getProcessMethodBean() returning null.
        this(null);
    }

    public final ProcessMethodBean getProcessMethodBean() {
        return this.processMethodBean;
    }

    public final void setProcessMethodBean(ProcessMethodBean processMethodBean) {
        this.processMethodBean = processMethodBean;
    }

    /**
     * Stores the argument as given, so passing null here has the same effect as the no-argument
     * constructor.
     */
    public SelectProcessMethodEvent(ProcessMethodBean processMethodBean) {
        this.processMethodBean = processMethodBean;
    }
}
