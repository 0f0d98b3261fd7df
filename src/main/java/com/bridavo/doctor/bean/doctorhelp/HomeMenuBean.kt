package com.bridavo.doctor.bean.doctorhelp

/**
 * 首页我的服务
 */
data class HomeMenuBean(var name: String = "", var resIcon: Int = 0)
