package com.bridavo.doctor.bean.event.ask;

import com.bridavo.doctor.bean.event.IEventBusEvent;

import i.q.c.DefaultConstructorMarker;

/**
 * 订单状态刷新事件
 */
public final class OrderRefreshEvent implements IEventBusEvent {
    private String orderNo;

    public OrderRefreshEvent(String orderNo) {
        this.orderNo = orderNo;
    }

    // orderNo defaults to "" when bit 1 of the mask is set
    public OrderRefreshEvent(String orderNo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : orderNo);
    }

    /**
     * Bit 1 is set, so orderNo becomes an empty string, not null.
     */
    public OrderRefreshEvent() {
        this(null, 1, null);
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
