/*
 * EventBus event carrying the number of an order whose status should be refreshed. As an
 * IEventBusEvent, it matches BaseActivity's onEvent(IEventBusEvent) subscriber.
 */
package com.bridavo.doctor.bean.event.ask;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 订单状态刷新事件
 */
public final class OrderRefreshEvent implements IEventBusEvent {
    private String orderNo;

    public OrderRefreshEvent(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * orderNo becomes an empty string, not null.
     */
    public OrderRefreshEvent() {
        this("");
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
