package com.bridavo.doctor.consts

/**
 * Status of an inquiry or consultation order: value is compared with the order's sheetStatus and sent as the list
 * filter orderStatus (ALL: no filter).
 */
enum class OrderTypeConst(val value: Int) {
    ALL(0),
    WAIT_PAY(1),
    WAITING_DIAGNOSIS(2),
    IN_PROCESS(3),
    COMPLETED(4),
    END(5),
    REFUND(6);

    companion object {
        @JvmStatic
        fun isRefundOrder(status: Int): Boolean = status == REFUND.value
    }
}
