package com.bridavo.doctor.bean.emr

/**
 * 病历列表项
 */
class EmrListBean
