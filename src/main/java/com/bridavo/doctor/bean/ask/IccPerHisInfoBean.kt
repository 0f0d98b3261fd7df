package com.bridavo.doctor.bean.ask

/**
 * 医保个人既往就诊信息
 */
class IccPerHisInfoBean
