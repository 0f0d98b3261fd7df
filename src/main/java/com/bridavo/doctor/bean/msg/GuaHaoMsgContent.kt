package com.bridavo.doctor.bean.msg

/**
 * 挂号消息内容
 */
class GuaHaoMsgContent
