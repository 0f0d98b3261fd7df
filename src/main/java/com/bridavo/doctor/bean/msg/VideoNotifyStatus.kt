package com.bridavo.doctor.bean.msg

/**
 * 视频问诊状态通知
 */
enum class VideoNotifyStatus(val code: Int) {
    /**
     * 发起呼叫
     */
    CALL(1),

    /**
     * 已接通
     */
    CONNECTED(2),

    /**
     * 结束通话
     */
    END_CALL(3)
}
