package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

import i.q.c.DefaultConstructorMarker;

public final class RecipeStatusChangeEvent implements IEventBusEvent {
    private boolean isCancelOperation;
    private String moid;

    public RecipeStatusChangeEvent() {
        // Mask 3 applies both defaults: moid becomes the empty string and isCancelOperation false,
        // so this constructor never leaves moid null.
        this((String) null, false, 3, (DefaultConstructorMarker) null);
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

    public RecipeStatusChangeEvent(String moid, boolean isCancelOperation) {
        this.moid = moid;
        this.isCancelOperation = isCancelOperation;
    }

    // Bits in mask select which arguments fall back to their defaults.
    public RecipeStatusChangeEvent(String moid, boolean isCancelOperation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With a clear bit, the caller's moid passes through unchanged, including null.
        this((mask & 1) != 0 ? "" : moid, (mask & 2) != 0 ? false : isCancelOperation);
    }
}
