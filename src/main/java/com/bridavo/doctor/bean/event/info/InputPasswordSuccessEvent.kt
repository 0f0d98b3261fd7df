package com.bridavo.doctor.bean.event.info

import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.password.InputPasswordResultBean

/**
 * 输入密码成功返回
 */
data class InputPasswordSuccessEvent(val inputPasswordResultBean: InputPasswordResultBean? = null) : IEventBusEvent
