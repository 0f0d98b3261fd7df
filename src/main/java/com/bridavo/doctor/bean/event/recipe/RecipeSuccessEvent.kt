package com.bridavo.doctor.bean.event.recipe

import com.bridavo.doctor.bean.event.IEventBusEvent

// 开方成功
class RecipeSuccessEvent : IEventBusEvent
