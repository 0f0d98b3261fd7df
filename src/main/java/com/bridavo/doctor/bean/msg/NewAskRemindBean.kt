package com.bridavo.doctor.bean.msg

/**
 * 新问诊提醒内容
 */
class NewAskRemindBean {
    /** 患者 */
    var patientName: String? = ""

    /** 问诊单号 */
    var orderNo: String? = ""

    /** 提醒内容 */
    var content: String? = ""
}
