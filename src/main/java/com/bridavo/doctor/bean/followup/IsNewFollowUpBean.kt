package com.bridavo.doctor.bean.followup

/**
 * 是否有新随访
 */
class IsNewFollowUpBean
