package com.bridavo.doctor.bean.emr

/**
 * 病历模板配置
 */
class EmrTemplateResp
