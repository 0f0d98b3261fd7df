package com.bridavo.doctor.bean.cloudgroup

/**
 * 已加入群组的初始数据
 */
class CloudGroupsInitDataBean
