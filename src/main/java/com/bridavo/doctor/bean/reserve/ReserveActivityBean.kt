package com.bridavo.doctor.bean.reserve

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A booking activity. treatmentDate is "yyyy-MM-dd", start and end dates are "HH:mm" times of
 * that day; activityStatus "wait" means it has not started (未开始).
 */
data class ReserveActivityBean(
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    @JsonProperty("treatmentDate")
    var treatmentDate: String? = "",
    @JsonProperty("treatmentStartDate")
    var treatmentStartDate: String? = "",
    @JsonProperty("treatmentEndDate")
    var treatmentEndDate: String? = "",
    @JsonProperty("activityStatus")
    var activityStatus: String? = "",
    @JsonProperty("activityStatusText")
    var activityStatusText: String? = "",
    @JsonProperty("reservePlanNumber")
    var reservePlanNumber: Int? = 0,
    @JsonProperty("waitTreatmentNumber")
    var waitTreatmentNumber: Int? = 0,
)
