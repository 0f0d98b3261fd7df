package com.bridavo.doctor.bean.followup

/**
 * 随访计划
 */
class PlanListBean
