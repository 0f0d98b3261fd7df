package com.bridavo.doctor.bean.event.recipe

import com.bridavo.doctor.bean.event.IEventBusEvent

// 刷新平台处方列表
class PlatformRecipeListRefreshEvent : IEventBusEvent
