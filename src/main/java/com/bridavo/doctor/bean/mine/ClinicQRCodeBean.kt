package com.bridavo.doctor.bean.mine

/**
 * 诊所二维码
 */
class ClinicQRCodeBean
