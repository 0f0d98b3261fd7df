package com.bridavo.doctor.bean.ask

/**
 * 门诊慢特病（yltclb 4）与普通门诊（yltclb 6）的既往就诊信息
 */
data class IccPerHisInfoResp(
    var mzmtbHisInfo: IccPerHisInfoBean? = null,
    var ptmzHisInfo: IccPerHisInfoBean? = null
)
