package com.bridavo.doctor.bean.event.info;

import com.bridavo.doctor.bean.event.IEventBusEvent;

import i.q.c.DefaultConstructorMarker;

/**
 * 人脸识别完成事件
 */
public final class FaceAuthResultEvent implements IEventBusEvent {
    private boolean isSuccess;

    public FaceAuthResultEvent(boolean isSuccess) {
        this.isSuccess = isSuccess; // 是否成功
    }

    // isSuccess defaults to true when bit 1 of the mask is set
    public FaceAuthResultEvent(boolean isSuccess, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : isSuccess);
    }

    /**
     * Bit 1 is set, so the passed false is overridden and isSuccess ends up true.
     */
    public FaceAuthResultEvent() {
        this(false, 1, null);
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }
}
