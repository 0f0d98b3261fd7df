package com.bridavo.doctor.bean.event.recipe

import com.bridavo.doctor.bean.event.IEventBusEvent

// 处方项目已更新
class RecipeProjectRenewalEvent : IEventBusEvent
