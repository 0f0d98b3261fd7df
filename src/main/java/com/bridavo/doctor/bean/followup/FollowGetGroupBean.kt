package com.bridavo.doctor.bean.followup

/**
 * 随访分组
 */
class FollowGetGroupBean
