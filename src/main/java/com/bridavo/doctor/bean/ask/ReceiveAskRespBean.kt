package com.bridavo.doctor.bean.ask

/**
 * 接诊结果
 */
class ReceiveAskRespBean
