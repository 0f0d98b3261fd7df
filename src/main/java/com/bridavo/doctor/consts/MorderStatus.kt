package com.bridavo.doctor.consts

/**
 * Status of a combined (medical) order: code is compared with the order's status, desc with its
 * statusDesc (and sent as the list filter statusName).
 */
enum class MorderStatus(val code: String, val desc: String) {
    MORDER_WAIT_PAY("1", "待支付"),
    MORDER_PAID("2", "已支付"),
    MORDER_CLOSED("3", "已关闭"),
}
