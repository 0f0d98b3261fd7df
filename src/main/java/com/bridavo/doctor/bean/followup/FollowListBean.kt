package com.bridavo.doctor.bean.followup

/**
 * 随访记录
 */
class FollowListBean
