package com.bridavo.doctor.bean.followup

/**
 * 随访计划详情
 */
class PlanDetailBean
