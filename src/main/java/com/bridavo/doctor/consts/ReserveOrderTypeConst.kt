package com.bridavo.doctor.consts

/**
 * 拼号预约：活动状态和预约订单状态
 */
object ReserveOrderTypeConst {

    /**
     * 预约订单状态；code 是列表请求的 order_status，也是订单的 orderStatus。
     * 退款的各个状态都以 RESERVE_REFUND 的 code 开头。
     */
    enum class ReserveOrderStatus(val code: String) {
        RESERVE_ALL(""), // 全部
        RESERVE_WAIT_PAY("10001"), // 待支付
        RESERVE_WAIT_TREATMENT("10002"), // 待就诊
        RESERVE_PROCESSING("10003"), // 进行中
        RESERVE_COMPLETED("10004"), // 已结束
        RESERVE_REFUND("10005"), // 退款/售后
        RESERVE_REFUND_PROCESSING("100051"), // 退款中
        RESERVE_REFUND_FAIL("100052"), // 退款失败
    }

    /**
     * 预约活动状态
     */
    enum class ReserveStatus(val code: String) {
        RESERVE_WAIT("wait"), // 未开始
        RESERVE_PROCESSING("processing"), // 预约中
    }

    private val reserveLabels = mapOf(
        "all" to "全部",
        "confirm" to "待确认",
        "processing" to "进行中",
        "end" to "已结束",
        "complete" to "已完成",
        "wait" to "未开始",
    )

    /**
     * 活动状态的标题
     */
    fun getReserveLabel(status: String): String = reserveLabels[status] ?: status
}
