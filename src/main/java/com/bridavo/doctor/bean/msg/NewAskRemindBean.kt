package com.bridavo.doctor.bean.msg

/**
 * 新问诊提醒内容
 */
class NewAskRemindBean
