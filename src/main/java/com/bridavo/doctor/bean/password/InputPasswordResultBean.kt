/*
 * Pairs an entered password with a type string; both are non-null.
 */
package com.bridavo.doctor.bean.password

data class InputPasswordResultBean(
    val type: String,
    val password: String
)
