package com.bridavo.doctor.consts

/** Status of a treatment service order: its code (statusFlag) and the tab title. ALL filters nothing. */
enum class TreatmentServiceStatus(val code: Int, val desc: String) {
    ALL(0, "全部"),
    PAID(1, "待核销"),
    VERIFY_PROGRESS(2, "核销中"),
    VERIFY_COMPLETE(3, "已完成"),
    CANCELED(4, "已取消"),
    WAIT_RETURN(5, "待退费"),
    REFUNDED(6, "已退费"),
}
