package com.bridavo.doctor.consts

/**
 * Status of an inquiry or consultation order: value is compared with the order's sheetStatus and
 * sent as the list filter orderStatus (ALL sends 0, no filter).
 */
enum class OrderTypeConst(val value: Int) {
    ALL(0), // 全部
    WAIT_PAY(1), // 待支付
    WAITING_DIAGNOSIS(2), // 待接诊
    IN_PROCESS(3), // 进行中
    COMPLETED(4), // 已完成
    END(5), // 已结束
    REFUND(6); // 退款/售后

    companion object {
        @JvmStatic
        fun isRefundOrder(status: Int): Boolean = status == REFUND.value
    }
}
