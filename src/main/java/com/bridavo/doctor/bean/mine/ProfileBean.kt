package com.bridavo.doctor.bean.mine

/**
 * 个人资料
 */
class ProfileBean
