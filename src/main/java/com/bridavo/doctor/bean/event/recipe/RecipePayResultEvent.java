/*
 * Reports a sheet ID together with a pay method as an IEventBusEvent. The constructor takes
 * sheetId first and payMethod second, the reverse of the field order, so swapping two string
 * arguments compiles silently; both fields stay settable.
 */
package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class RecipePayResultEvent implements IEventBusEvent {
    private String payMethod;
    private String sheetId;

    public RecipePayResultEvent(String sheetId, String payMethod) {
        this.sheetId = sheetId;
        this.payMethod = payMethod;
    }

    public final String getPayMethod() {
        return this.payMethod;
    }

    public final String getSheetId() {
        return this.sheetId;
    }

    public final void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public final void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }
}
