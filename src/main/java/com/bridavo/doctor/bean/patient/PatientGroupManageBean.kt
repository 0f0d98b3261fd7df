/*
 * Patient group row mapped by Jackson: id, groupName and a count.
 */
package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Defaults: 0, empty name, 0.
 */
data class PatientGroupManageBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("groupName")
    var groupName: String? = "",
    @JsonProperty("count")
    var count: Int? = 0,
)
