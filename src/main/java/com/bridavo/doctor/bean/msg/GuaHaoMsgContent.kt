package com.bridavo.doctor.bean.msg

/**
 * 挂号消息内容
 */
class GuaHaoMsgContent {
    /** 就诊人 */
    var patientName: String? = ""

    /** 挂号单号 */
    var registerNo: String? = ""

    /** 机构 */
    var orgName: String? = ""

    /** 就诊地址 */
    var address: String? = ""

    /** 就诊时间 */
    var visitTime: String? = ""

    /** 说明 */
    var desc: String? = ""
}
