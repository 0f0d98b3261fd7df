package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class RecipeStatusChangeEvent implements IEventBusEvent {
    private boolean isCancelOperation;
    private String moid;

    public RecipeStatusChangeEvent() {
        // Both defaults: moid becomes the empty string and isCancelOperation false,
        // so this constructor never leaves moid null.
        this("", false);
    }

    public final String getMoid() {
        return this.moid;
    }

    public final boolean isCancelOperation() {
        return this.isCancelOperation;
    }

    public final void setCancelOperation(boolean isCancelOperation) {
        this.isCancelOperation = isCancelOperation;
    }

    public final void setMoid(String moid) {
        this.moid = moid;
    }

    // isCancelOperation defaults to false
    public RecipeStatusChangeEvent(String moid) {
        this(moid, false);
    }

    public RecipeStatusChangeEvent(String moid, boolean isCancelOperation) {
        this.moid = moid;
        this.isCancelOperation = isCancelOperation;
    }
}
