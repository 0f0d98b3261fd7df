package com.bridavo.doctor.bean.followup

/**
 * 随访反馈
 */
class FeedbackListBean
