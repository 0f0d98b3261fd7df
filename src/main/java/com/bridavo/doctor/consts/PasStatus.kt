package com.bridavo.doctor.consts

/**
 * Status codes of a pharmacy order (a consumables order, a prescription sub-order). The list filter
 * PAS_REFUNDED_CLOSED names two states at once, comma-separated.
 */
enum class PasStatus(val code: String) {
    PAS_WAIT_PAY("1"),
    PAS_PAYED("2"),
    PAS_DISPENSED("3"),
    PAS_CLOSED("4"),
    PAS_REFUNDED("5"),
    PAS_REFUNDED_CLOSED("5,4"),
}
