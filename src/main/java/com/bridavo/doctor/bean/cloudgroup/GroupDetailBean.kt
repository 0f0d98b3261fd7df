package com.bridavo.doctor.bean.cloudgroup

/**
 * 群详情
 */
class GroupDetailBean
