package com.bridavo.doctor.bean.emr

/**
 * 病历详情
 */
class EmrResp
