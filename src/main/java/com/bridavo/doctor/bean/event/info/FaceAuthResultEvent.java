/*
 * EventBus event reporting whether face recognition succeeded. As an IEventBusEvent, it matches
 * BaseActivity's onEvent(IEventBusEvent) subscriber.
 */
package com.bridavo.doctor.bean.event.info;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 人脸识别完成事件
 */
public final class FaceAuthResultEvent implements IEventBusEvent {
    private boolean isSuccess;

    public FaceAuthResultEvent(boolean isSuccess) {
        this.isSuccess = isSuccess; // 是否成功
    }

    /**
     * isSuccess defaults to true.
     */
    public FaceAuthResultEvent() {
        this(true);
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }
}
