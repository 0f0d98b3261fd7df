package com.bridavo.doctor.bean.msg

/**
 * 问诊提醒消息
 */
class RemindMsgBean
