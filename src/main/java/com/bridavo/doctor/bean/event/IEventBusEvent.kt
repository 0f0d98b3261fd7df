package com.bridavo.doctor.bean.event

/**
 * EventBus 事件标记接口
 */
interface IEventBusEvent
