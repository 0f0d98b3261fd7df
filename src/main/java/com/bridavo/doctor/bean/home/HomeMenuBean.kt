/*
 * Pairs a name with an Int icon value, defaulting to empty and zero.
 */
package com.bridavo.doctor.bean.home

data class HomeMenuBean(var name: String = "", var resIcon: Int = 0)
