package com.bridavo.doctor.bean.cloudgroup

/**
 * 折叠群数量
 */
class GroupFoldNumBean
