package com.bridavo.doctor.bean.msg

/**
 * 消息业务类型（查询推送消息记录的 businessType）
 */
enum class MessageType(val code: Int) {
    /**
     * 挂号消息
     */
    GUA_HAO(1),

    /**
     * 问诊提醒
     */
    REMIND(2)
}
