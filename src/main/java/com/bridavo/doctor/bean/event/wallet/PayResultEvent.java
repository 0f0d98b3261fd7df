/*
 * Carries a nullable Integer error code as an IEventBusEvent and derives success from it.
 */
package com.bridavo.doctor.bean.event.wallet;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class PayResultEvent implements IEventBusEvent {
    private Integer errCode;

    public PayResultEvent() {
        // errCode defaults to 0, so a no-argument event reports success.
        this(Integer.valueOf(0));
    }

    public final Integer getErrCode() {
        return this.errCode;
    }

    /**
     * Success needs a non-null code equal to 0: the default constructor's 0 gives true, while null
     * or any other value, such as -1, gives false.
     */
    public final boolean isSuccess() {
        Integer errCode = this.errCode;
        return errCode != null && errCode.intValue() == 0;
    }

    public final void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public PayResultEvent(Integer errCode) {
        this.errCode = errCode;
    }
}
