package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 接诊结果：the IM group of the accepted inquiry
 */
class ReceiveAskRespBean(
    @JsonProperty("groupId")
    var groupId: String? = null
)
