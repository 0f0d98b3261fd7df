package com.bridavo.doctor.bean.mine

/**
 * 机构推广二维码
 */
class OrzSelectBean
