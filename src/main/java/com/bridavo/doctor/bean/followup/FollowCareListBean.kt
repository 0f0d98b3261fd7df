package com.bridavo.doctor.bean.followup

/**
 * 随访关怀项
 */
class FollowCareListBean
