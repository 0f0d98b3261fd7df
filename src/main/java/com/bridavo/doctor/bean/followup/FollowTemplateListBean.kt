package com.bridavo.doctor.bean.followup

/**
 * 随访计划模板
 */
class FollowTemplateListBean
