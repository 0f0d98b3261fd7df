package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 处方消息
 */
data class RecipeMsgInfo(
    @JsonProperty("sheetId")
    var sheetId: String? = "",
    @JsonProperty("diseasesName")
    var diseasesName: String? = "",
    @JsonProperty("dosageForm")
    var dosageForm: String? = "",
    @JsonProperty("sheetTime")
    var sheetTime: String? = ""
)
