package com.bridavo.doctor.bean.treatment

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A write-off or rollback record (getWriteOffDetail / getWriteOffRollbackDetail): its id, time and the
 * executions written off per product.
 */
data class TreatmentVerifyRecordDetailBean(
    @JsonProperty("writeOffId")
    var writeOffId: String? = "",
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("writeOffList")
    var writeOffList: List<WriteOffDTO>? = emptyList(),
)
