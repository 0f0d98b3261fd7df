package com.bridavo.doctor.bean.followup

/**
 * 机构患者分组
 */
class FollowPatientGroupListBean
