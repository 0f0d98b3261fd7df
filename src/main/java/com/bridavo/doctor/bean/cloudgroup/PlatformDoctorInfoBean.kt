package com.bridavo.doctor.bean.cloudgroup

/**
 * 平台医生信息
 */
class PlatformDoctorInfoBean
