package com.bridavo.doctor.bean.mine

/**
 * 诊室配置
 */
class BusinessInfo
